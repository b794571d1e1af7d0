/*
 * Draws the clunky spade projectile on the client in two passes. The first pass draws the spade as
 * an item model, oriented either to follow the entity it rides or to its own interpolated yaw and
 * pitch. The second draws a vine of textured quads stretching from the spade to its living owner.
 * Each pass sits inside its own push and pop of the matrix stack, so the spade's rotations and
 * scale stay out of the vine pass. The static drawQuad helper emits one flat quad per vine
 * segment, and method_3931 reports a fixed texture.
 */
package winter.warsenal.render.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1091;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

import winter.warsenal.Warsenal;
import winter.warsenal.WarsenalClient;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.registry.ModItems;
import winter.warsenal.render.entity.model.ClunkySpadeEntityModel;

@Environment(value= EnvType.CLIENT)
public class ClunkySpadeEntityRenderer extends class_897<ClunkySpadeEntity> {

    /**
     * Texture for the vine quads; the spade itself takes its look from item models, not from
     * TEXTURE.
     */
    private final class_2960 VINE_TEXTURE = new class_2960("warsenal", "textures/entity/vine.png");
    private final class_2960 TEXTURE = new class_2960("warsenal", "textures/item/clunky_spade_handheld_clinging.png");
    private final ClunkySpadeEntityModel model;
    private final class_918 itemRenderer;

    public ClunkySpadeEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new ClunkySpadeEntityModel(context.method_32167(WarsenalClient.CLUNKY_SPADE));
        itemRenderer = context.method_32168();
    }

    @Override
    public void method_3936(ClunkySpadeEntity clunkySpade, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        if (clunkySpade.method_5854() != null) {
            // While method_5854 returns an entity, the spade is shifted vertically to half that
            // entity's height relative to the two method_23318 values. For example, own 65.0,
            // other 64.0 and height 1.8 give -(1.0) + 0.9 = -0.1.
            matrices.method_22904(
                    0,
                    -(clunkySpade.method_23318() - clunkySpade.method_5854().method_23318()) + (clunkySpade.method_5854().method_17682() * 0.5),
                    0
            );
            // Yaw then follows that entity's method_43078 value rather than the spade's own
            // rotation, plus a fixed 150 degree tilt.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(270 - clunkySpade.method_5854().method_43078()));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(150));
        } else {
            // In flight, yaw and pitch are blended between the previous and current tick by
            // tickDelta so the spade turns smoothly. For example, previous yaw 10, current 20 and
            // tickDelta 0.25 give 12.5, so the rotation is 12.5 - 90 = -77.5 degrees.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, clunkySpade.field_5982, clunkySpade.method_36454()) - 90));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, clunkySpade.field_6004, clunkySpade.method_36455()) + 315));
            // These fixed rotations come after the interpolated ones, so they act in the already
            // rotated frame of the model.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(45));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-45));
        }
        // Doubles the model on the first two axes and leaves the third unchanged.
        matrices.method_22905(2, 2, 1);
        class_1799 stack = clunkySpade.method_7445();

        // The item model is drawn only when the entity's world reports method_8608 as true. Both
        // model variants are looked up from the item's registry id plus a suffix, using the
        // inventory variant.
        if (clunkySpade.method_37908().method_8608()) {
            class_2960 spadeId = class_7923.field_41178.method_10221(ModItems.CLUNKY_SPADE);
            class_1087 spadeModel = class_310.method_1551().method_1554().method_4742(new class_1091(spadeId.method_12836(), spadeId.method_12832() + "_handheld_clinging", "inventory"));
            class_1087 goldenSpadeModel = class_310.method_1551().method_1554().method_4742(new class_1091(spadeId.method_12836(), spadeId.method_12832() + "_handheld_gold_clinging", "inventory"));

            // The gold variant is used when an owner exists and its method_5845 string equals
            // Warsenal.UUID; a null owner falls back to the plain model.
            if (clunkySpade.method_24921() != null && clunkySpade.method_24921().method_5845().equals(Warsenal.UUID)) {
                class_310.method_1551().method_1480().method_23179(stack, class_811.field_4315, false, matrices, vertexConsumers, light, class_4608.field_21444, goldenSpadeModel);
            } else {
                class_310.method_1551().method_1480().method_23179(stack, class_811.field_4315, false, matrices, vertexConsumers, light, class_4608.field_21444, spadeModel);
            }
        }

        // Restores the stack so the vine starts from the entity's untransformed origin.
        matrices.method_22909();

        // The vine is drawn only while getLivingOwner returns an entity for which method_31481 is
        // false and method_5805 is true.
        class_1309 owner = clunkySpade.getLivingOwner();
        if(owner != null && !owner.method_31481() && owner.method_5805()){
            class_243 clunkySpadePos = clunkySpade.method_30950(tickDelta);
            class_243 ownerPos = owner.method_30951(tickDelta);
            // Unit vector from the spade's interpolated position toward the point the owner gives
            // through method_30951.
            class_243 direction = ownerPos.method_1020(clunkySpadePos).method_1029();

            double distanceXZ = direction.method_37267();
            // acos of the field_1352 component over the horizontal length gives a yaw between 0
            // and pi. The next line mirrors it to 2*pi minus itself when field_1350 is positive,
            // which covers the full circle: a direction of (0, 0, 1) gives pi/2, then 3*pi/2.
            double angleY = Math.acos(direction.field_1352 / direction.method_37267());
            if(direction.field_1350 > 0) angleY =  ((Math.PI * 2) - angleY);
            // Pitch is the atan of the vertical component over the horizontal length, within -pi/2
            // to pi/2.
            double angleX = Math.atan(direction.field_1351 / distanceXZ);

            // Two segments per block of distance, rounded up: a 3.2 block gap gives ceil(6.4) = 7
            // segments, laid 0.48 apart for 3.36 blocks of vine.
            int iterCount = (int) Math.ceil(clunkySpadePos.method_1022(ownerPos) * 2);

            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_24294(VINE_TEXTURE, false));

            double backOffset = -0.15;
            double upOffset = 0.05;

            // Moves the vine's start 0.15 back along the direction and 0.05 up; a direction of (1,
            // 0, 0) gives an offset of (-0.15, 0.05, 0).
            class_243 offset = new class_243(backOffset * direction.field_1352, backOffset * direction.field_1351 + upOffset, backOffset * direction.field_1350);

            // The per-segment quarter turns accumulate on this pushed matrix and are discarded at
            // the matching pop.
            matrices.method_22903();
            matrices.method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
            matrices.method_22907(class_7833.field_40716.rotation((float) angleY));
            matrices.method_22907(class_7833.field_40718.rotation((float) angleX));
            for(int i = 0; i < iterCount; i++){
                int frame = Math.min(i + 1, 10);
                class_243 spacing = new class_243(0.48, 0, 0);
                // Each segment sits i * 0.48 along the first axis, which is half the 0.96 quad
                // length, so neighbouring quads overlap by half.
                class_243 segmentOffset = spacing.method_1021(i);
                // Alternate the quad orientation so consecutive segments cross each other
                if(i % 2 == 0) matrices.method_22907(class_7833.field_40714.rotation((float) Math.PI / 2));
                else matrices.method_22907(class_7833.field_40714.rotation(-((float) Math.PI / 2)));
                // The quarter turns add up: the net rotation is +90 degrees at even i and back to
                // 0 at odd i. With frame 1 and the 5/5 ratios, each quad shows the whole vine
                // texture, and it is lit by a fixed value instead of the light argument.
                ClunkySpadeEntityRenderer.drawQuad(matrices, vertexConsumer, segmentOffset, 0.96f, 0.3f, 5, 5, 5, 5, 1, 255, 15728880);
            }

            matrices.method_22909();
        }
    }

    /**
     * Emits four vertices of a flat rectangle centred on offset, in the plane of its second
     * coordinate, spanning height along the first coordinate and width along the third. The
     * texture is read as a column of frames: u runs from 0 to squareWidth/fullWidth, and v covers
     * frame's row from v*(frame-1) to v*frame. For example, squareHeight 5, fullHeight 50 and
     * frame 3 give 0.2 to 0.3.
     */
    public static void drawQuad(class_4587 matrices, class_4588 vertexConsumer, class_243 offset, float height, float width, int squareHeight, int squareWidth, int fullHeight, int fullWidth, int frame, int alpha, int light){
        Matrix4f positionMatrix = matrices.method_23760().method_23761();
        Matrix3f normalMatrix = matrices.method_23760().method_23762();
        // Frames count from 1; lower values are clamped so v never starts below 0.
        if(frame < 1) frame = 1;
        float h = height / 2;
        float s = width / 2;
        float u = (float) squareWidth / fullWidth;
        float v = (float) squareHeight / fullHeight;
        // Each vertex sets position, colour, texture, overlay, light and normal in the same order
        // and closes with method_1344. The normal is a fixed (0, 1, 0) carried through the stack's
        // normal matrix.
        vertexConsumer.method_22918(positionMatrix, (float) (-h + offset.field_1352), (float) (offset.field_1351), (float) (-s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(0.0f, v * (frame - 1)).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (h + offset.field_1352), (float) (offset.field_1351), (float) (-s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(u, v * (frame - 1)).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (h + offset.field_1352), (float) (offset.field_1351), (float) (s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(u, v * frame).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (-h + offset.field_1352), (float) (offset.field_1351), (float) (s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(0.0f, v * frame).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();

    }

    /**
     * Reports a fixed image; the drawing in method_3936 takes its look from item models and the
     * vine texture instead.
     */
    @Override
    public class_2960 method_3931(ClunkySpadeEntity clunkySpade) {
        return TEXTURE;
    }
}
