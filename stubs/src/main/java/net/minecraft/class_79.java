// Stand-in for Minecraft's LootPoolEntry (intermediary class_79); not Minecraft's code.
package net.minecraft;

/** An entry of a loot pool. */
public abstract class class_79 {
    /** LootPoolEntry.Builder. */
    public abstract static class class_80 {
        public abstract class_79 method_419();
    }
}
