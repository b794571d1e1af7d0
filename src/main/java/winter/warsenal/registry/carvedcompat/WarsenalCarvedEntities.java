/*
 * Creates and registers the entity type for the clunky spade projectile, whose instances are built
 * by ClunkySpadeEntity's constructor. The type is held in a mutable static that stays null until
 * registerWarsenalCarvedEntities runs, so any code that reads CLUNKY_SPADE_PROJECTILE needs that
 * call first.
 */
package winter.warsenal.registry.carvedcompat;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;

public class WarsenalCarvedEntities {
    public static class_1299<ClunkySpadeEntity> CLUNKY_SPADE_PROJECTILE;

    public static void registerWarsenalCarvedEntities() {
        // The type has dimensions 1.0 by 0.2, is left out of saved data and is immune to fire.
        CLUNKY_SPADE_PROJECTILE = class_2378.method_10230(
                class_7923.field_41177,
                Warsenal.id("clunky_spade"),
                FabricEntityTypeBuilder
                        .<ClunkySpadeEntity>create(class_1311.field_17715, ClunkySpadeEntity::new)
                        .dimensions(class_4048.method_18385(1.0f, 0.2f))
                        .disableSaving()
                        .fireImmune()
                        .build()
        );
    }
}
