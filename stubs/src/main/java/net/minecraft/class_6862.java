// Stand-in for Minecraft's TagKey (intermediary class_6862); not Minecraft's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A named tag of a registry. The stand-in reads its members from {@code data/<ns>/tags/<registry>s/<path>.json}
 * on the class path (the first root that has it) each time it is asked.
 */
public final class class_6862<T> {
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Whether the tag's file lists the value's registered id. */
    @SuppressWarnings("unchecked")
    public boolean contains(T value) {
        JsonObject json = class_5455.readJson("tags/" + registry.method_29177().method_12832() + "s").get(id);
        class_2960 valueId = ((class_2378<T>) class_7923.byKey(registry)).method_10221(value);
        if (json != null) {
            for (JsonElement e : json.getAsJsonArray("values")) {
                if (new class_2960(e.getAsString()).equals(valueId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
