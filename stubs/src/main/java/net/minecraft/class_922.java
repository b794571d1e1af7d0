// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Poses and draws the model in the entity's texture, then runs every feature renderer. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    /** Model space is in pixels with y down and the feet at y 24, so it is turned to face yaw, flipped and lowered. */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180 - yaw));
        matrices.method_22905(-1, -1, 1);
        matrices.method_46416(0, -1.501f, 0);
        float age = entity.field_6012 + tickDelta;
        float pitch = entity.method_36455();
        field_4737.method_2819(entity, 0, 0, age, 0, pitch);
        class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_24294(method_3931(entity), false));
        field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, 1, 1, 1, 1);
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, pitch);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
