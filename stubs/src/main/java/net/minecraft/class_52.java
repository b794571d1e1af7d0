// Stand-in for Minecraft's LootTable (intermediary class_52); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A loot table: its pools. */
public class class_52 {
    public final class_55[] field_943;

    class_52(class_55[] pools) {
        this.field_943 = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** LootTable.Builder (with Fabric API's FabricLootTableBuilder methods). */
    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            return pool(pool.method_355());
        }

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        /** A builder holding the table's pools, as Fabric API's FabricLootTableBuilder.copyOf. */
        public static class_53 copyOf(class_52 table) {
            class_53 builder = new class_53();
            builder.pools.addAll(Arrays.asList(table.field_943));
            return builder;
        }

        public class_52 method_338() {
            return new class_52(pools.toArray(new class_55[0]));
        }
    }
}
