// Stand-in for Minecraft's Registry (intermediary class_2378); not Minecraft's code.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Values by id, in registration order; each id and each value registers once. */
public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id) || registry.ids.containsKey(value)) {
            throw new IllegalStateException("Already registered in " + registry.key.method_29177() + ": " + id);
        }
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    /** The id of a registered value, or null. */
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    /** The value registered under the id, or null. */
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    /** Every registered id, in registration order. */
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        if (!byId.containsKey(entryKey.method_29177())) {
            throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey.method_29177());
        }
        return new class_6880.class_6883<>(entryKey);
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }
}
