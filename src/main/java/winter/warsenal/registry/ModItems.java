/*
 * Registers five items under the "warsenal" namespace as static final initializers, which run in
 * declaration order when the class is initialized. registerModItems only logs, and calling it is
 * what forces that initialization. Every item's settings chain passes class_1814.field_8906 and 1,
 * followed by a per-item value: 256 for the buckler, 2677 for the katar and 3400 for the other
 * three.
 */
package winter.warsenal.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import winter.warsenal.Warsenal;
import winter.warsenal.item.BucklerItem;
import winter.warsenal.item.FlailItem;
import winter.warsenal.item.IgnitionCutlassItem;
import winter.warsenal.item.KatarItem;
import winter.warsenal.item.SpadeItem;

public class ModItems {

  private static class_1792 registerItem(String name, class_1792 item) {
    return class_2378.method_10230(class_7923.field_41178, new class_2960("warsenal", name), item);
  }

  public static final class_1792 BUCKLER = registerItem("buckler",
          new BucklerItem(new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(1).method_7895(256)));
  public static final class_1792 AURIC_KATAR = registerItem("auric_katar",
          new KatarItem(6.5f, 1.5f, new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(1).method_7895(2677)));
  /**
   * Three items take ModToolMaterials.ARNIUM, so initializing this class also initializes
   * ModToolMaterials.
   */
  public static final class_1792 CLUNKY_SPADE = registerItem("clunky_spade",
          new SpadeItem(ModToolMaterials.ARNIUM, 9f, 1.0F, new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(1).method_7895(3400)));
  /**
   * Only the cutlass settings add method_24359 to the chain.
   */
  public static final class_1792 IGNITION_CUTLASS = registerItem("ignition_cutlass",
          new IgnitionCutlassItem(ModToolMaterials.ARNIUM, 5, 1.6F, new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(1).method_7895(3400).method_24359()));
  public static final class_1792 FLAIL = registerItem("flail",
          new FlailItem(ModToolMaterials.ARNIUM, 7.5f, 1.4F, new class_1792.class_1793().method_7894(class_1814.field_8906).method_7889(1).method_7895(3400)));

  public static void registerModItems() {
    Warsenal.LOGGER.info("Registering Mod Items for " + "warsenal");
  }
}
