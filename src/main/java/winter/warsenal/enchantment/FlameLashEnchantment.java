/*
 * Sets up a class_1887 subclass, built with field_9091, field_9074 and a single field_6173 slot,
 * that accepts only the IGNITION_CUTLASS. It returns 3 from method_8183 and fixed values from its
 * other overrides.
 */
package winter.warsenal.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

import winter.warsenal.registry.ModItems;

public class FlameLashEnchantment extends class_1887 {
    public FlameLashEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9074, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(ModItems.IGNITION_CUTLASS);
    }

    public int method_8182(int level) {
        return 15;
    }

    /**
     * Uses the parent's method_8182, not the override returning 15, so the result tracks the
     * parent's value plus 50.
     */
    public int method_20742(int level) {
        return super.method_8182(level) + 50;
    }

    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_25950() {
        return false;
    }
}
