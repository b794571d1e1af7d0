// Stand-in for Minecraft's ModelPredicateProviderRegistry (intermediary class_5272); not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/** Model predicates by item and name; a later registration under the same pair replaces the earlier. */
public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_1800>> ITEM_SPECIFIC = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider);
    }

    @Nullable
    public static class_1800 method_27878(class_1792 item, class_2960 id) {
        Map<class_2960, class_1800> providers = ITEM_SPECIFIC.get(item);
        return providers == null ? null : providers.get(id);
    }
}
