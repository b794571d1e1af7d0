// Stand-in for Minecraft's LootPool (intermediary class_55); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A pool of a loot table: how many rolls, on which conditions, among which entries. */
public class class_55 {
    public final class_79[] field_953;
    private final class_5658 rolls;
    private final List<class_5341> conditions;

    /**
     * Keeps only entries, rolls and conditions; Minecraft's pool also holds bonus rolls and
     * functions.
     */
    class_55(class_79[] entries, class_5658 rolls, List<class_5341> conditions) {
        this.field_953 = entries;
        this.rolls = rolls;
        this.conditions = List.copyOf(conditions);
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public class_5658 rolls() {
        return rolls;
    }

    public List<class_5341> conditions() {
        return conditions;
    }

    /** LootPool.Builder (with Fabric API's FabricLootPoolBuilder methods). Rolls default to 1. */
    public static class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1.0F);

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            return with(entry.method_419());
        }

        public class_56 with(class_79 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 with(Collection<? extends class_79> entries) {
            this.entries.addAll(entries);
            return this;
        }

        public class_56 conditionally(class_5341 condition) {
            conditions.add(condition);
            return this;
        }

        public class_55 method_355() {
            return new class_55(entries.toArray(new class_79[0]), rolls, conditions);
        }
    }
}
