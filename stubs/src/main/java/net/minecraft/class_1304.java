// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304); not Minecraft's code.
package net.minecraft;

/** The hands and the feet (the slots the mod uses). */
public enum class_1304 {
    field_6173, field_6171, field_6166
}
