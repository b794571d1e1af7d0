// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890); not Minecraft's code.
package net.minecraft;

import java.util.function.BiConsumer;

/** Reads enchantment levels from stacks (the "Enchantments" NBT list of {id, lvl}). */
public class class_1890 {
    /** The level of the enchantment on the stack (first entry with its id), 0 when absent. */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        String id = String.valueOf(class_7923.field_41176.method_10221(enchantment));
        for (class_2520 element : stack.method_7921()) {
            if (element instanceof class_2487 entry && id.equals(entry.method_10558("id"))) {
                return Math.max(0, Math.min(255, entry.method_10550("lvl")));
            }
        }
        return 0;
    }

    /** The highest level of the enchantment among the entity's stacks in the enchantment's slots. */
    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        int level = 0;
        for (class_1304 slot : enchantment.field_9084) {
            level = Math.max(level, method_8225(enchantment, entity.method_6118(slot)));
        }
        return level;
    }

    public static int method_8232(class_1309 entity) {
        return method_8203(class_1893.field_9128, entity);
    }

    /** The extra melee damage the stack's enchantments give against the group. */
    public static float method_8218(class_1799 stack, class_1310 group) {
        float[] bonus = {0.0F};
        forEach(stack, (enchantment, level) -> bonus[0] += enchantment.method_8196(level, group));
        return bonus[0];
    }

    public static void method_8210(class_1309 user, class_1297 attacker) {
        if (user != null) {
            for (class_1304 slot : class_1304.values()) {
                forEach(user.method_6118(slot), (enchantment, level) -> enchantment.method_8178(user, attacker, level));
            }
        }
    }

    public static void method_8213(class_1309 user, class_1297 target) {
        if (user != null) {
            for (class_1304 slot : class_1304.values()) {
                forEach(user.method_6118(slot), (enchantment, level) -> enchantment.method_8189(user, target, level));
            }
        }
    }

    private static void forEach(class_1799 stack, BiConsumer<class_1887, Integer> action) {
        for (class_2520 element : stack.method_7921()) {
            if (element instanceof class_2487 entry) {
                class_1887 enchantment = class_7923.field_41176.method_10223(new class_2960(entry.method_10558("id")));
                if (enchantment != null) {
                    action.accept(enchantment, entry.method_10550("lvl"));
                }
            }
        }
    }
}
