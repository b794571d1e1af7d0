// Stand-in for Minecraft's FeatureRenderer (intermediary class_3887); not Minecraft's code.
package net.minecraft;

/** Draws something extra on an entity after its renderer has drawn the model. */
public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    /** The stand-in's features need nothing from the renderer they belong to. */
    public class_3887(class_3883<T, M> context) {
    }

    public abstract void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                                     float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch);
}
