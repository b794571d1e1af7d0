// Stand-in for Minecraft's Rarity (intermediary class_1814); not Minecraft's code.
package net.minecraft;

public enum class_1814 {
    field_8906
}
