/*
 * Draws the flame lash entity as a single flat textured plane from FlameLashModel. method_3936
 * turns the plane by the interpolated yaw and pitch, lowers it, scales and offsets it by the
 * entity's level, and picks one of three texture frames from the tick counter field_6012.
 * method_3931 uses the same frame rule, so the two must change together. Render layers come from
 * FLAME_LASH, which builds a layer from a texture and an outline flag.
 */
package winter.warsenal.render.entity;

import java.util.function.BiFunction;

import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4668;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import winter.warsenal.entity.FlameLashEntity;
import winter.warsenal.render.entity.model.FlameLashModel;

public class FlameLashRenderer extends class_897<FlameLashEntity> {

    /**
     * Built once in the constructor from the part tree baked for the FLAME_LASH layer key, then
     * reused every frame.
     */
    protected FlameLashModel model;

    public static final class_2960 TEXTURE = new class_2960("warsenal","textures/entity/flame_lash_1.png");
    public static final class_2960 TEXTURE2 = new class_2960("warsenal","textures/entity/flame_lash_2.png");
    public static final class_2960 TEXTURE3 = new class_2960("warsenal","textures/entity/flame_lash_3.png");
    public FlameLashRenderer(class_5617.class_5618 ctx) {

        super(ctx);

        // The part tree must contain a child named "flame_lash", because the FlameLashModel
        // constructor looks it up by that name.
        this.model = new FlameLashModel(ctx.method_32167(FlameLashModel.FLAME_LASH));
    }

    @Override
    public void method_3936(FlameLashEntity flameLashEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {

        matrixStack.method_22903();

        // Yaw is blended between the previous value field_5982 and the current one by tickDelta so
        // motion is smooth between ticks; the -90 turns the model to face along the entity's
        // heading.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, flameLashEntity.field_5982, flameLashEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, flameLashEntity.field_6004, flameLashEntity.method_36455())));


        // This offset comes before scale, so it stays at 1.25 units whatever the level is.
        matrixStack.method_46416(0,-1.25F,0);
        this.scale(flameLashEntity,matrixStack,tickDelta);


        // Cycle through the three flame frames every 8 ticks
        if (flameLashEntity.field_6012 % 8 <= 3) {
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(getFlameLash(TEXTURE2, true));
            this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1, 1, 1, 1);
        } else if (flameLashEntity.field_6012 % 8 <= 6) {
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(getFlameLash(TEXTURE3, true));
            this.model.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1, 1, 1, 1);
        }else {
            class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(getFlameLash(TEXTURE,true));
            this.model.method_2828(matrixStack,vertexConsumer,light,class_4608.field_21444,1,1,1,1);

        }
        matrixStack.method_22909();
        // The base call runs after the stack is popped, so it does not see this method's rotation,
        // offset or scale.
        super.method_3936(flameLashEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }


    /**
     * The level sets a uniform scale, and the offset after it is in scaled units. Level 0 shrinks
     * the plane to nothing.
     */
    protected void scale(FlameLashEntity flameLashEntity, class_4587 matrixStack, float tickDelta) {
        int level = flameLashEntity.getLevel();
        matrixStack.method_22905(level, level, level);

        if(level < 2){
            matrixStack.method_46416(0,0,0);
        }else if(level == 2){
            matrixStack.method_22904(0,-0.6,0);
        }else if (level == 3) {
            matrixStack.method_22904(0,-0.8,0);
        }else {
            // This gives -(level+1)*0.2, so level 4 moves down 1.0 and level 5 moves down 1.2.
            // Levels 2 and 3 give the same -0.6 and -0.8 as their own branches. Level 1 is held at
            // 0 instead of the -0.4 this formula would give.
            matrixStack.method_46416(0,-(level + 1) * 0.2F,0);
        }

    }



    @Override
    public class_2960 method_3931(FlameLashEntity flameLashEntity) {
        // This must match the frame rule in method_3936 so both report the same texture at the
        // same tick.
        if (flameLashEntity.field_6012 % 8 <= 3) {
            return TEXTURE2;
        }else if (flameLashEntity.field_6012 % 8 <= 6) {
            return TEXTURE3;
        }
        return TEXTURE;
    }

    public static class_1921 getFlameLash(class_2960 texture, boolean affectsOutline) {
        return FLAME_LASH.apply(texture, affectsOutline);
    }

    /**
     * Declared below getFlameLash, but static setup finishes before any render call reaches it.
     * The texture is bound with both flags false, and affectsOutline switches two of the state
     * choices.
     */
    private static final BiFunction<class_2960, Boolean, class_1921> FLAME_LASH = class_156.method_34865((texture, affectsOutline) -> {

        class_1921.class_4688 multiPhaseParameters =
                class_1921.class_4688.method_23598()
                        .method_34578(class_4668.field_29409)
                        .method_34577(new class_4668.class_4683(texture,false,false))
                        .method_23615(affectsOutline ? class_4668.field_21370 : class_4668.field_21364)
                        .method_23603(class_4668.field_21345)
                        .method_23616(affectsOutline ? class_4668.field_21350 : class_4668.field_21349)
                        .method_23617(false);
        // The layer is named "flame_lash" and uses a 256 buffer size.
        return class_1921.method_24049("flame_lash", class_290.field_1590,
                class_293.class_5596.field_27382, 256, false, true, multiPhaseParameters);
    });

}
