// Stand-in for Minecraft's EnchantmentTarget (intermediary class_1886); not Minecraft's code.
package net.minecraft;

/** Which items an enchantment's target accepts. */
public enum class_1886 {
    /**
     * This stub has only four of the library's targets; each test here matches the library's.
     */
    field_9079 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6166;
        }
    },
    field_9074 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1829;
        }
    },
    field_9069 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item instanceof class_1766;
        }
    },
    field_9082 {
        @Override
        public boolean method_8177(class_1792 item) {
            return item.method_7846();
        }
    };

    public abstract boolean method_8177(class_1792 item);
}
