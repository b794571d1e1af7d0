// Stand-in for Minecraft's AttackIndicator (intermediary class_4061); not Minecraft's code.
package net.minecraft;

public enum class_4061 {
    field_18152
}
