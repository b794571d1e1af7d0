// Stand-in for Fabric API's LootTableSource; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.loot.v2;

/** Where a loaded loot table came from. */
public enum LootTableSource {
    VANILLA, MOD, REPLACED
}
