// Stand-in for Minecraft's Registries (intermediary class_7923); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The game's static registries. */
public final class class_7923 {
    private static final List<class_2378<?>> REGISTRIES = new ArrayList<>();
    /** Every registry below, in declaration order. */
    public static final List<class_2378<?>> ALL = Collections.unmodifiableList(REGISTRIES);

    public static final class_7922<class_1792> field_41178 = add(new class_7922<>(class_7924.field_41197, new class_2960("air")));
    public static final class_7922<class_2248> field_41175 = add(new class_7922<>(key("block"), new class_2960("air")));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_7922<>(key("entity_type"), new class_2960("pig")));
    public static final class_2378<class_1887> field_41176 = add(new class_2378<>(key("enchantment")));
    public static final class_2378<class_3414> field_41172 = add(new class_2378<>(key("sound_event")));
    public static final class_2378<class_2396<?>> field_41180 = add(new class_2378<>(key("particle_type")));

    static {
        // Bootstrap: the vanilla content registers itself as its holder classes load.
        for (String name : new String[] {"class_2246", "class_1802", "class_1893", "class_3417", "class_2398"}) {
            try {
                Class.forName("net.minecraft." + name, true, class_7923.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private class_7923() {
    }

    private static <T> class_5321<class_2378<T>> key(String path) {
        return class_5321.method_29180(new class_2960(path));
    }

    private static <R extends class_2378<?>> R add(R registry) {
        REGISTRIES.add(registry);
        return registry;
    }

    /** The registry with the given key, or null. */
    public static class_2378<?> byKey(class_5321<?> key) {
        for (class_2378<?> registry : REGISTRIES) {
            if (registry.method_30517().equals(key)) {
                return registry;
            }
        }
        return null;
    }
}
