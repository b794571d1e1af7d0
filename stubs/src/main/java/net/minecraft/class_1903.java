// Stand-in for Minecraft's SweepingEnchantment (intermediary class_1903); not Minecraft's code.
package net.minecraft;

public class class_1903 extends class_1887 {
    public class_1903(class_1887.class_1888 rarity, class_1304... slotTypes) {
        super(rarity, class_1886.field_9074, slotTypes);
    }
}
