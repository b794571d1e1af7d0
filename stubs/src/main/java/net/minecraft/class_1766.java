// Stand-in for Minecraft's MiningToolItem (intermediary class_1766); not Minecraft's code.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

/** Axes, shovels, ...: main-hand attack damage (base + material) and speed modifiers; a hit costs 2 durability. */
public class class_1766 extends class_1831 {
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
        this.modifiers = mainHand("Tool modifier", attackDamage + material.method_8028(), attackSpeed);
    }

    /** The main-hand attack damage and speed modifiers (swords use it too). */
    static Multimap<class_1320, class_1322> mainHand(String name, float damage, float speed) {
        return ImmutableMultimap.of(
                class_5134.field_23721, new class_1322(field_8006, name, damage, class_1322.class_1323.field_6328),
                class_5134.field_23723, new class_1322(field_8001, name, speed, class_1322.class_1323.field_6328));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }
}
