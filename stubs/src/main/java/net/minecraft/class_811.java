// Stand-in for Minecraft's ModelTransformationMode (intermediary class_811); not Minecraft's code.
package net.minecraft;

/** Where an item is shown. */
public enum class_811 {
    field_4315
}
