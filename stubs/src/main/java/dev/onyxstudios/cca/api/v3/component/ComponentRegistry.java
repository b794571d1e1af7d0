// Stand-in for Cardinal Components API's ComponentRegistry; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    private ComponentRegistry() {
    }

    /** One key per id. */
    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass));
    }
}
