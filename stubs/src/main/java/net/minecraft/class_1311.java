// Stand-in for Minecraft's SpawnGroup (intermediary class_1311); not Minecraft's code.
package net.minecraft;

public enum class_1311 {
    field_17715
}
