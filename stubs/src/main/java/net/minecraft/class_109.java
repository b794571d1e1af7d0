// Stand-in for Minecraft's EnchantRandomlyLootFunction (intermediary class_109); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Enchants the dropped stack with one of the listed enchantments. */
public class class_109 {
    private final List<class_1887> enchantments;

    class_109(List<class_1887> enchantments) {
        this.enchantments = List.copyOf(enchantments);
    }

    public List<class_1887> enchantments() {
        return enchantments;
    }

    /** EnchantRandomlyLootFunction.Builder. */
    public static class class_4954 {
        private final List<class_1887> enchantments = new ArrayList<>();

        public class_4954 method_25992(class_1887 enchantment) {
            enchantments.add(enchantment);
            return this;
        }

        public class_109 build() {
            return new class_109(enchantments);
        }
    }
}
