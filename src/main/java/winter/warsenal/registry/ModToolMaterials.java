package winter.warsenal.registry;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;

/**
 * Tool materials of the mod's own items. ARNIUM backs the clunky spade, the ignition cutlass and
 * the flail. Its durability is the 3400 of their settings; it adds no attack damage, because the
 * numbers ModItems passes are the items' whole damage. Mining level, speed and enchantability are
 * those of the top vanilla tier. Nothing repairs it.
 */
public enum ModToolMaterials implements class_1832 {
    ARNIUM(4, 3400, 9.0F, 0.0F, 15, () -> class_1856.field_9017);

    private final int miningLevel;
    private final int itemDurability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterials(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.itemDurability = itemDurability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return this.itemDurability;
    }

    @Override
    public float method_8027() {
        return this.miningSpeed;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public int method_8024() {
        return this.miningLevel;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient.get();
    }
}
