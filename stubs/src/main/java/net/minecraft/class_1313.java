// Stand-in for Minecraft's MovementType (intermediary class_1313); not Minecraft's code.
package net.minecraft;

public enum class_1313 {
    field_6308
}
