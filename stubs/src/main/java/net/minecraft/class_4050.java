// Stand-in for Minecraft's EntityPose (intermediary class_4050); not Minecraft's code.
package net.minecraft;

public enum class_4050 {
    field_18076
}
