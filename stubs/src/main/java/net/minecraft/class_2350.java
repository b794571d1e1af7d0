// Stand-in for Minecraft's Direction (intermediary class_2350); not Minecraft's code.
package net.minecraft;

public enum class_2350 {
    field_11033, field_11036
}
