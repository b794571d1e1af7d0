// Stand-in for the game's loot manager with Fabric API's loot events; a small working replacement, not Fabric's or Minecraft's code.
package net.fabricmc.fabric.impl.loot;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_2960;
import net.minecraft.class_52;

/** Loads loot tables by id through LootTableEvents. */
public final class LootManagerStandIn {
    private static final LootManagerStandIn INSTANCE = new LootManagerStandIn();

    private LootManagerStandIn() {
    }

    /**
     * Loads a table as the game gives it (original): REPLACE listeners may swap it, then MODIFY
     * listeners edit a builder holding its pools. Returns the result.
     */
    public static class_52 load(class_2960 id, class_52 original) {
        ClassLoader resources = LootManagerStandIn.class.getClassLoader();
        LootTableSource source = id.method_12836().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD;
        class_52 replaced = LootTableEvents.REPLACE.invoker().replaceLootTable(resources, INSTANCE, id, original, source);
        class_52 table = replaced != null ? replaced : original;
        class_52.class_53 builder = class_52.class_53.copyOf(table);
        LootTableEvents.MODIFY.invoker().modifyLootTable(resources, INSTANCE, id, builder,
                replaced != null ? LootTableSource.REPLACED : source);
        return builder.method_338();
    }
}
