/*
 * Registers five sound events as interface constants, each built from the same "warsenal"
 * identifier it is registered under. They register when the interface is initialized, which
 * calling registerSounds triggers even though it only logs.
 */
package winter.warsenal.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import winter.warsenal.Warsenal;

public interface ModSounds {

  private static class_3414 registerSoundEvent(final String name) {
    // For example, "item.warsenal.buckler_parry" becomes the id
    // warsenal:item.warsenal.buckler_parry.
    final class_2960 identifier = new class_2960("warsenal", name);
    return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
  }

  class_3414 BUCKLER_PARRY = registerSoundEvent("item.warsenal.buckler_parry");
  class_3414 KATAR_COMBO = registerSoundEvent("item.warsenal.katar_combo");
  class_3414 FLAIL_REEL = registerSoundEvent("item.warsenal.flail.reel");
  class_3414 FLAIL_SHIELD_BREAK = registerSoundEvent("item.warsenal.flail.shield_break");
  class_3414 FLAIL_SHOOT = registerSoundEvent("item.warsenal.flail.shoot");

  static void registerSounds() {
    Warsenal.LOGGER.info("Registering sounds for: " + "warsenal.");
  }
}
