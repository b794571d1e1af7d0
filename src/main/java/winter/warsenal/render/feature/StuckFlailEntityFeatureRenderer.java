/*
 * Draws a flail head on every living entity that a flail is hooked into. Each frame, method_4199
 * searches for FlailEntity instances within 30 blocks of the entity's box whose getHookedEntity is
 * this entity. For each one it pushes a transform and picks the head model. It then draws the
 * flail item stack with that model in place of the stack's own model, and pops the transform. The
 * gold head is used when the flail's owner has Warsenal.UUID.
 */
package winter.warsenal.render.feature;

import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;

public class StuckFlailEntityFeatureRenderer<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private final class_918 itemRenderer;

    public StuckFlailEntityFeatureRenderer(class_3883<T, M> context, class_918 itemRenderer) {
        super(context);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The search runs for every rendered entity on every frame, with the box enlarged by 30 on
        // each axis.
        List<FlailEntity> flailEntities = entity.method_37908().method_18023(ModEntities.FLAIL,
                entity.method_5829().method_1009(30, 30, 30), nearbyFlail -> nearbyFlail.getHookedEntity() == entity);
        for (FlailEntity flail : flailEntities) {
            if (flail != null) {
                matrices.method_22903();
                // Raises the head by a sixth of the entity height, so a 1.8 tall entity gets 0.3,
                // and pulls it 0.03 back on z.
                matrices.method_23760().method_23761().translate(0, entity.method_17682() / 6f, -0.03f);
                class_1799 flailStack = ModItems.FLAIL.method_7854();
                // When method_6109 is true, this adds 0.85 of the height, so a 0.9 tall entity
                // rises another 0.765; otherwise only the 0.1 z shift applies.
                matrices.method_46416(0, entity.method_6109() ? entity.method_17682() * 0.85f : 0, 0.1f);
                matrices.method_22907(class_7833.field_40715.rotationDegrees(90f));
                matrices.method_22907(class_7833.field_40717.rotationDegrees(45f));

                // The registry id's namespace and path name the head models. For example, an id of
                // warsenal:flail would give warsenal:flail_head in the inventory variant.
                class_2960 flailId = class_7923.field_41178.method_10221(ModItems.FLAIL);
                class_1087 flailModel = class_310.method_1551().method_1554()
                        .method_4742(new class_1091(flailId.method_12836(), flailId.method_12832() + "_head", "inventory"));

                // Owner with the special UUID gets the gold head
                if (flail.method_24921() != null) {
                    // This is only reached when the owner is present, so the comparison never runs
                    // on a missing owner.
                    if (flail.method_24921().method_5845().equals(Warsenal.UUID)) {
                        flailModel = class_310.method_1551().method_1554()
                                .method_4742(new class_1091(flailId.method_12836(), flailId.method_12832() + "_head_gold", "inventory"));
                    }
                }

                // The model's own display transform for context field_4315 is applied to the stack
                // before drawing, so the head sits the way that model defines.
                flailModel.method_4709().method_3503(class_811.field_4315).method_23075(false, matrices);
                // The chosen head model is passed in explicitly, so the plain or gold head is
                // drawn instead of the full flail item model.
                this.itemRenderer.method_23179(flailStack, class_811.field_4315, false,
                        matrices, vertexConsumers, light, class_4608.field_21444, flailModel);
                // This pops the push made for this flail, so each hooked flail starts from the
                // entity's unchanged transform.
                matrices.method_22909();
            }
        }
    }
}
