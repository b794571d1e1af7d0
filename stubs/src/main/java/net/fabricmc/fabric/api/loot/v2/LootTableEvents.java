// Stand-in for Fabric API's LootTableEvents; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.impl.loot.LootManagerStandIn;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import org.jetbrains.annotations.Nullable;

/**
 * Fired by the loot manager stand-in as it loads each table: REPLACE first (the first non-null
 * table wins), then MODIFY on a builder of the resulting table. In this stand-in the resource
 * manager is the class loader the game's data is read from.
 */
public final class LootTableEvents {
    public static final Event<Replace> REPLACE = new Event<>(listeners -> (resources, manager, id, original, source) -> {
        for (Replace listener : listeners) {
            class_52 table = listener.replaceLootTable(resources, manager, id, original, source);
            if (table != null) {
                return table;
            }
        }
        return null;
    });

    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resources, manager, id, builder, source) -> {
        for (Modify listener : listeners) {
            listener.modifyLootTable(resources, manager, id, builder, source);
        }
    });

    private LootTableEvents() {
    }

    @FunctionalInterface
    public interface Replace {
        @Nullable
        class_52 replaceLootTable(ClassLoader resourceManager, LootManagerStandIn lootManager, class_2960 id,
                class_52 original, LootTableSource source);
    }

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(ClassLoader resourceManager, LootManagerStandIn lootManager, class_2960 id,
                class_52.class_53 tableBuilder, LootTableSource source);
    }
}
