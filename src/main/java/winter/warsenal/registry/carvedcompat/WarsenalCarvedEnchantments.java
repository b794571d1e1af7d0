/*
 * Registers the clinging enchantment as warsenal:clinging in a static initializer, so registration
 * happens once, when this class is first initialized. registerWarsenalCarvedEnchantments only
 * prints a message, but calling it is what triggers that initialization.
 */
package winter.warsenal.registry.carvedcompat;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import winter.warsenal.enchantment.ClingingEnchantment;

public class WarsenalCarvedEnchantments{

    public static class_1887 CLINGING = register("clinging", new ClingingEnchantment());

    private static class_1887 register(String name, class_1887 enchantment){
        return class_2378.method_10230(class_7923.field_41176, new class_2960("warsenal", name), enchantment);
    }

    public static void registerWarsenalCarvedEnchantments() {
        System.out.println("Registering enchantments for " + "warsenal" + " with carved");
    }
}
