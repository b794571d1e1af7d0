// Stand-in for Minecraft's ItemCooldownManager (intermediary class_1796); not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns, counted in the owner's ticks (method_7903 once a tick). */
public class class_1796 {
    private final Map<class_1792, int[]> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        return method_7905(item, 0.0F) > 0.0F;
    }

    /** The fraction of the cooldown still left, 1 right after it was set, 0 when none. */
    public float method_7905(class_1792 item, float partialTicks) {
        int[] e = entries.get(item);
        if (e == null) {
            return 0.0F;
        }
        float left = e[1] - (tick + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / (e[1] - e[0])));
    }

    public void method_7906(class_1792 item, int duration) {
        if (duration <= 0) {
            entries.remove(item);
            return;
        }
        entries.put(item, new int[] {tick, tick + duration});
    }

    public void method_7903() {
        tick++;
        entries.values().removeIf(e -> e[1] <= tick);
    }
}
