/*
 * Registers two entity types under the mod id, but only when registerModEntities runs; until then
 * both fields are null. Each type is built with spawn group class_1311.field_17715, fire immunity
 * and fixed dimensions.
 */
package winter.warsenal.registry;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.entity.FlameLashEntity;

public class ModEntities {

  public static class_1299<FlameLashEntity> FLAME_LASH;
  public static class_1299<FlailEntity> FLAIL;

  public static void registerModEntities() {
    // The dimensions are passed as 0.8F and 0.6F here, while FLAIL below uses 0.6F for both.
    FLAME_LASH = class_2378.method_10230(class_7923.field_41177, Warsenal.id("flame_lash"), FabricEntityTypeBuilder.<FlameLashEntity>create(class_1311.field_17715, FlameLashEntity::new)
            .dimensions(class_4048.method_18385(0.8F, 0.6F))
            .fireImmune()
            .build());
    FLAIL = class_2378.method_10230(class_7923.field_41177, Warsenal.id("flail"), FabricEntityTypeBuilder.<FlailEntity>create(class_1311.field_17715, FlailEntity::new)
            .dimensions(class_4048.method_18385(0.6F, 0.6F))
            .fireImmune()
            .build());
  }
}
