// Stand-in for Minecraft's ToolMaterials (intermediary class_1834); not Minecraft's code.
package net.minecraft;

import java.util.function.Supplier;

/** The vanilla tool tiers: mining level, durability, mining speed, attack damage, enchantability, repair. */
public enum class_1834 implements class_1832 {
    field_8922(0, 59, 2.0F, 0.0F, 15, () -> class_1856.method_8106(itemTag("planks"))),
    field_8927(1, 131, 4.0F, 1.0F, 5, () -> class_1856.method_8106(itemTag("stone_tool_materials"))),
    field_8923(2, 250, 6.0F, 2.0F, 14, () -> class_1856.method_8091(class_1802.field_8620)),
    field_8930(3, 1561, 8.0F, 3.0F, 10, () -> class_1856.method_8091(class_1802.field_8477)),
    field_8929(0, 32, 12.0F, 0.0F, 22, () -> class_1856.method_8091(class_1802.field_8695)),
    field_22033(4, 2031, 9.0F, 4.0F, 15, () -> class_1856.method_8091(class_1802.field_22020));

    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repair;

    class_1834(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability,
            Supplier<class_1856> repair) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    private static class_6862<class_1792> itemTag(String path) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960(path));
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return miningSpeed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public int method_8024() {
        return miningLevel;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        // This builds a new ingredient on every call, while Minecraft computes it once lazily and
        // then returns the same one.
        return repair.get();
    }
}
