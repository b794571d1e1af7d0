// Stand-in for Fabric API's ItemGroupEvents; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    private ItemGroupEvents() {
    }

    /** The event fired while the tab with this key builds its entries. */
    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> group) {
        return EVENTS.computeIfAbsent(group, k -> new Event<>(listeners -> entries -> {
            for (ModifyEntries listener : listeners) {
                listener.modifyEntries(entries);
            }
        }));
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
