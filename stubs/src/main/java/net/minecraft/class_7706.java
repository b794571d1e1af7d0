// Stand-in for Minecraft's ItemGroups (intermediary class_7706); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

/** The creative tabs by key, and the building of their entries. */
public final class class_7706 {
    private static final class_5321<class_2378<Object>> ITEM_GROUP = class_5321.method_29180(new class_2960("item_group"));
    public static final class_5321<Object> field_40202 = class_5321.method_29179(ITEM_GROUP, new class_2960("combat"));

    /** The vanilla entries in vanilla order (ids of items the stand-in does not register are skipped). */
    private static final Map<class_5321<Object>, List<String>> VANILLA = Map.of(field_40202, List.of(
            "wooden_sword", "stone_sword", "iron_sword", "golden_sword", "diamond_sword", "netherite_sword",
            "wooden_axe", "stone_axe", "iron_axe", "golden_axe", "diamond_axe", "netherite_axe",
            "trident", "shield", "bow", "crossbow", "arrow"));

    private class_7706() {
    }

    /** Builds a tab's entries: the vanilla ones, then Fabric's modifyEntriesEvent listeners for the tab. */
    public static List<class_1799> buildEntries(class_5321<?> group) {
        List<class_1799> stacks = new ArrayList<>();
        for (String path : VANILLA.getOrDefault(group, List.of())) {
            class_2960 id = new class_2960(path);
            if (class_7923.field_41178.method_10235().contains(id)) {
                stacks.add(new class_1799(class_7923.field_41178.method_10223(id)));
            }
        }
        FabricItemGroupEntries entries = new FabricItemGroupEntries(stacks);
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }
}
