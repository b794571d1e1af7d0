/*
 * Draws a flail projectile on the client. The head is an item model, oriented to the entity it
 * rides or to its own blended yaw and pitch, and it is hidden while getHookedEntity is non-null. A
 * chain of small crossing quads then runs back to the flail's living owner. Each pass sits inside
 * its own matrix push and pop, and drawQuad builds one textured quad per chain link from the chain
 * texture.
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

import winter.warsenal.WarsenalClient;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.registry.ModItems;
import winter.warsenal.render.entity.model.FlailEntityModel;

@Environment(value= EnvType.CLIENT)
public class FlailEntityRenderer extends class_897<FlailEntity> {

    private final class_2960 CHAIN_TEXTURE = new class_2960("warsenal", "textures/entity/arnium_chain.png");
    private final class_2960 TEXTURE = new class_2960("warsenal", "textures/item/flail_head.png");
    private final FlailEntityModel model;
    private final class_918 itemRenderer;

    public FlailEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new FlailEntityModel(context.method_32167(WarsenalClient.FLAIL));
        itemRenderer = context.method_32168();
    }

    @Override
    public void method_3936(FlailEntity flail, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Lifts the head by 0.25 before any rotation; the pop after the head removes this lift, so
        // the chain does not inherit it.
        matrices.method_46416(0.0f, 0.25f, 0.0f);
        if (flail.method_5854() != null) {
            // When method_5854 returns an entity, the head is moved to half that entity's height
            // relative to both method_23318 values, then faces along that entity's method_43078
            // yaw. For example, own 70.0, other 69.5 and height 0.6 give -0.5 + 0.3 = -0.2.
            matrices.method_22904(
                    0,
                    -(flail.method_23318() - flail.method_5854().method_23318()) + (flail.method_5854().method_17682() * 0.5),
                    0
            );
            matrices.method_22907(class_7833.field_40716.rotationDegrees(270 - flail.method_5854().method_43078()));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(150));
        } else {
            // Previous and current yaw and pitch are blended by tickDelta; no fixed rotations
            // follow them here.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, flail.field_5982, flail.method_36454()) - 90));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, flail.field_6004, flail.method_36455()) + 315));
        }
        // Doubles the model along its third axis only.
        matrices.method_22905(1, 1, 2);
        class_1799 stack = flail.method_7445();

        // The head is drawn only on a client world and only while nothing is hooked; the chain
        // below is still drawn while hooked.
        if (flail.method_37908().method_8608() && flail.getHookedEntity() == null) {
            class_2960 flailId = class_7923.field_41178.method_10221(ModItems.FLAIL);
            class_1087 flailModel = class_310.method_1551().method_1554().method_4742(new class_1091(flailId.method_12836(), flailId.method_12832() + "_head", "inventory"));
            class_1087 goldenFlailModel = class_310.method_1551().method_1554().method_4742(new class_1091(flailId.method_12836(), flailId.method_12832() + "_head_gold", "inventory"));

            // One specific owner gets the golden flail head
            if (flail.method_24921() != null && flail.method_24921().method_5845().equals("123e4567-e89b-42d3-a456-426614174000")) {
                // The gold head is used for the matching owner id; otherwise the plain head is
                // drawn, including when method_24921 returns null.
                class_310.method_1551().method_1480().method_23179(stack, class_811.field_4315, false, matrices, vertexConsumers, light, class_4608.field_21444, goldenFlailModel);
            } else {
                class_310.method_1551().method_1480().method_23179(stack, class_811.field_4315, false, matrices, vertexConsumers, light, class_4608.field_21444, flailModel);
            }
        }

        matrices.method_22909();

        class_1309 owner = flail.getLivingOwner();
        // The chain needs an owner from getLivingOwner that is not removed according to
        // method_31481 and is alive according to method_5805.
        if(owner != null && !owner.method_31481() && owner.method_5805()){
            class_243 flailPos = flail.method_30950(tickDelta);
            class_243 ownerPos = owner.method_30951(tickDelta);
            class_243 direction = ownerPos.method_1020(flailPos).method_1029();

            double distanceXZ = direction.method_37267();
            // A direction with zero horizontal length yields yaw 0 instead of an acos of a
            // division by zero. Otherwise yaw is an acos in 0..pi, mirrored to 2*pi minus itself
            // when field_1350 is positive.
            double angleY = distanceXZ == 0 ? 0 : Math.acos(direction.field_1352 / direction.method_1031(0, 2.5, 0).method_37267());
            if(direction.field_1350 > 0) angleY =  ((Math.PI * 2) - angleY);
            // With zero horizontal length, a nonzero vertical component divided by 0.0 is an
            // infinity in Java, so atan gives plus or minus pi/2.
            double angleX = Math.atan(direction.field_1351 / distanceXZ);

            // The distance is doubled and rounded up before multiplying by three: a 3.2 block gap
            // gives ceil(6.4) * 3 = 21 links.
            int iterCount = (int) Math.ceil(flailPos.method_1022(ownerPos) * 2) * 3;

            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_24294(CHAIN_TEXTURE, false));

            double backOffset = -0.15;
            double upOffset = 0.05;

            // Pulls the chain's start 0.15 back along the direction and lifts it 0.05.
            class_243 offset = new class_243(backOffset * direction.field_1352, backOffset * direction.field_1351 + upOffset, backOffset * direction.field_1350);

            matrices.method_22903();
            matrices.method_22904(offset.field_1352, offset.field_1351, offset.field_1350);
            matrices.method_22907(class_7833.field_40716.rotation((float) angleY));
            matrices.method_22907(class_7833.field_40718.rotation((float) angleX));
            for(int i = 0; i < iterCount; i++){
                int frame = Math.min(i + 1, 10);
                class_243 spacing = new class_243(0.48, 0, 0);
                // i / 3d spaces links 0.16 apart, so 21 links reach 20 * 0.16 = 3.2 blocks.
                // Integer division i / 3 would instead stack three links at each point.
                class_243 segmentOffset = spacing.method_1021(i / 3d);
                // Alternate the quad orientation so consecutive links cross each other
                if(i % 2 == 0) matrices.method_22907(class_7833.field_40714.rotation((float) Math.PI / 2));
                else matrices.method_22907(class_7833.field_40714.rotation(-((float) Math.PI / 2)));
                // Each link is 0.4 by 0.2, more than twice the 0.16 spacing, so consecutive links
                // overlap. The 3/4 ratios give u = v = 1, so with frame 1 each link shows the
                // whole chain texture, lit by a fixed value.
                FlailEntityRenderer.drawQuad(matrices, vertexConsumer, segmentOffset, 0.4f, 0.2f, 3, 4, 3, 4, 1, 255, 15728880);
            }

            matrices.method_22909();
        }
    }

    /**
     * Builds the same kind of rectangle as the spade renderer's helper, with the texture split
     * into rows of frames selected by frame. For example, squareHeight 3 and fullHeight 12 give v
     * = 0.25, so frame 2 covers 0.25 to 0.5.
     */
    public static void drawQuad(class_4587 matrices, class_4588 vertexConsumer, class_243 offset, float height, float width, int squareHeight, int squareWidth, int fullHeight, int fullWidth, int frame, int alpha, int light){
        Matrix4f positionMatrix = matrices.method_23760().method_23761();
        Matrix3f normalMatrix = matrices.method_23760().method_23762();
        // Clamps frame to at least 1 so the first row starts at v = 0.
        if(frame < 1) frame = 1;
        float h = height / 2;
        float s = width / 2;
        // These are the fractions of the texture one frame covers in each direction.
        float u = (float) squareWidth / fullWidth;
        float v = (float) squareHeight / fullHeight;
        // Corners go around the rectangle in order, each in full white with the given alpha and
        // the transformed up normal, ending with method_1344.
        vertexConsumer.method_22918(positionMatrix, (float) (-h + offset.field_1352), (float) (offset.field_1351), (float) (-s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(0.0f, v * (frame - 1)).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (h + offset.field_1352), (float) (offset.field_1351), (float) (-s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(u, v * (frame - 1)).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (h + offset.field_1352), (float) (offset.field_1351), (float) (s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(u, v * frame).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();
        vertexConsumer.method_22918(positionMatrix, (float) (-h + offset.field_1352), (float) (offset.field_1351), (float) (s + offset.field_1350)).method_1336(255, 255, 255, alpha).method_22913(0.0f, v * frame).method_22922(class_4608.field_21444).method_22916(light).method_23763(normalMatrix, 0.0f, 1.0f, 0.0f).method_1344();

    }

    /**
     * Returns the fixed flail head texture; the head itself is drawn from item models in
     * method_3936.
     */
    @Override
    public class_2960 method_3931(FlailEntity flail) {
        return TEXTURE;
    }
}
