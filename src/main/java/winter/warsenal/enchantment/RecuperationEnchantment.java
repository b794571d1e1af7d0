/*
 * Sets up a class_1887 subclass, built with field_9091, field_9082 and a single field_6173 slot,
 * that accepts the FLAIL item. It returns 4 from method_8183, the highest of these classes, and
 * fixed values from its other overrides.
 */
package winter.warsenal.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

import winter.warsenal.registry.ModItems;

public class RecuperationEnchantment extends class_1887 {
    public RecuperationEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9082, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31574(ModItems.FLAIL);
    }

    public int method_8182(int level) {
        return 15;
    }

    /**
     * Adds 50 to the parent's method_8182 result, not to the 15 returned by this class's override.
     */
    public int method_20742(int level) {
        return super.method_8182(level) + 50;
    }

    public int method_8183() {
        return 4;
    }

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
