// Stand-in for Minecraft's SoundCategory (intermediary class_3419); not Minecraft's code.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15254, field_15248
}
