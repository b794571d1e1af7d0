// Stand-in for Minecraft's DataTracker (intermediary class_2945); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** An entity's tracked values; setting a changed value tells the entity (method_5674). */
public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final class_1297 entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public class_2945(class_1297 entity) {
        this.entity = entity;
    }

    /** Ids follow on from those registered by the class's superclasses. */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> type) {
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            if (LAST_IDS.containsKey(c)) {
                id = LAST_IDS.get(c) + 1;
                break;
            }
        }
        LAST_IDS.put(owner, id);
        return new class_2940<>(id);
    }

    public <T> void method_12784(class_2940<T> data, T value) {
        if (values.putIfAbsent(data.method_12713(), value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + data.method_12713() + "!");
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data.method_12713())) {
            throw new IllegalArgumentException("Unknown tracked data " + data.method_12713());
        }
        return (T) values.get(data.method_12713());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!Objects.equals(method_12789(data), value)) {
            values.put(data.method_12713(), value);
            entity.method_5674(data);
        }
    }

    /** Every tracked value, as the server sends them to clients with the entity. */
    public List<class_7834<?>> method_46357() {
        List<class_7834<?>> out = new ArrayList<>();
        values.forEach((id, value) -> out.add(new class_7834<>(id, value)));
        return out;
    }

    /** Takes the values a client receives from the server, telling the entity of each. */
    public void method_12779(List<class_7834<?>> entries) {
        for (class_7834<?> e : entries) {
            values.put(e.id(), e.value());
            entity.method_5674(new class_2940<>(e.id()));
        }
    }

    public record class_7834<T>(int id, T value) {
    }
}
