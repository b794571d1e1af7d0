// Stand-in for Minecraft's LootCondition (intermediary class_5341); not Minecraft's code.
package net.minecraft;

/** A condition on a loot pool or entry. */
public interface class_5341 {
    /** LootCondition.Builder. */
    interface class_210 {
        class_5341 build();
    }
}
