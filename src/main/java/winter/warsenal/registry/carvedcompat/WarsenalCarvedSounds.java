/*
 * Registers the clunky spade return sound as warsenal:item.warsenal.clunky_spade.return. The
 * constant is created when the interface is initialized, and invoking its static registerSounds
 * causes that, so the call matters even though its body only logs.
 */
package winter.warsenal.registry.carvedcompat;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import winter.warsenal.Warsenal;

public interface WarsenalCarvedSounds {
    class_3414 ITEM_CLUNKY_SPADE_RETURN = registerSoundEvent("item.warsenal.clunky_spade.return");

    private static class_3414 registerSoundEvent(String path) {
        class_2960 id = new class_2960("warsenal", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    static void registerSounds() {
        Warsenal.LOGGER.info("Registering sounds for: " + "warsenal" + " with carved");
    }
}
