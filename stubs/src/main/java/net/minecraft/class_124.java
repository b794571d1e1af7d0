// Stand-in for Minecraft's Formatting (intermediary class_124); not Minecraft's code.
package net.minecraft;

public enum class_124 {
    field_1080
}
