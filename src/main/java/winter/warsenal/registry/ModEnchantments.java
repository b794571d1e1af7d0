/*
 * Registers four enchantments under the "warsenal" namespace as static field initializers, so they
 * are registered when the class is first initialized. registerModEnchantments only prints a line,
 * but calling it is what triggers that initialization.
 */
package winter.warsenal.registry;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import winter.warsenal.enchantment.EngageEnchantment;
import winter.warsenal.enchantment.FlameLashEnchantment;
import winter.warsenal.enchantment.LengthenEnchantment;
import winter.warsenal.enchantment.RecuperationEnchantment;

public class ModEnchantments {

  public static class_1887 ENGAGE = register("engage",
          new EngageEnchantment());
  public static class_1887 FLAME_LASH = register("flame_lash",
          new FlameLashEnchantment());
  public static class_1887 RECUPERATION = register("recuperation",
          new RecuperationEnchantment());
  public static class_1887 LENGTHEN = register("lengthen",
          new LengthenEnchantment());

  /**
   * Returns what method_10230 hands back, so each field holds the registered enchantment instance.
   */
  private static class_1887 register(String name, class_1887 enchantment) {
    return class_2378.method_10230(class_7923.field_41176, new class_2960("warsenal", name), enchantment);
  }

  public static void registerModEnchantments() {
    System.out
            .println("Registering enchantments for " + "warsenal.");
  }
}
