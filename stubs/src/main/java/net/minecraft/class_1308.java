// Stand-in for Minecraft's MobEntity (intermediary class_1308); not Minecraft's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** A mob: equipment drop chances and a melee attack with its attack damage. No AI in the stand-in. */
public abstract class class_1308 extends class_1309 {
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5946(class_1304 slot, float chance) {
        dropChances.put(slot, chance);
    }

    public float method_5929(class_1304 slot) {
        return dropChances.getOrDefault(slot, 0.085F);
    }

    /** Hits the target with this mob's attack damage (plus the held stack's enchantment bonus). */
    public boolean method_6121(class_1297 target) {
        float damage = (float) method_26825(class_5134.field_23721);
        if (target instanceof class_1309 living) {
            damage += class_1890.method_8218(method_6047(), living.method_6046());
        }
        return target.method_5643(method_48923().method_48812(this), damage);
    }
}
