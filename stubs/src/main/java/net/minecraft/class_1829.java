// Stand-in for Minecraft's SwordItem (intermediary class_1829); not Minecraft's code.
package net.minecraft;

import com.google.common.collect.Multimap;

/** Main-hand attack damage (base + material) and speed modifiers; a hit costs 1 durability. */
public class class_1829 extends class_1831 {
    private final Multimap<class_1320, class_1322> modifiers;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        this.modifiers = class_1766.mainHand("Weapon modifier", attackDamage + material.method_8028(), attackSpeed);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? modifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> e.method_20236(class_1268.field_5808));
        return true;
    }
}
