// Stand-in for Minecraft's LootNumberProvider (intermediary class_5658); not Minecraft's code.
package net.minecraft;

/** A number in a loot table, such as a pool's rolls. */
public interface class_5658 {
}
