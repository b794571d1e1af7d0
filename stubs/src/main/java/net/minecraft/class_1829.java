// Stand-in for Minecraft's SwordItem (intermediary class_1829); not Minecraft's code.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/** Main-hand attack damage (base + material) and speed modifiers; a hit costs 1 durability. */
public class class_1829 extends class_1831 implements class_5150 {
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        float damage = attackDamage + material.method_8028();
        this.modifiers = ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", damage, class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed, class_1322.class_1323.field_6328));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    /** Swords cannot break blocks in creative mode. */
    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return !miner.method_7337();
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }
}
