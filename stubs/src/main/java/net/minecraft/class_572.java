// Stand-in for Minecraft's BipedEntityModel (intermediary class_572); not Minecraft's code.
package net.minecraft;

/** A humanoid: head, body, arms and legs; each arm is posed from its ArmPose. */
public class class_572<T extends class_1309> extends class_583<T> {
    private static final float DEGREES = (float) Math.PI / 180;
    private final class_630 root;
    public final class_630 field_3398;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public class_573 field_3399 = class_573.field_3409;
    public class_573 field_3395 = class_573.field_3409;

    public class_572(class_630 root) {
        this.root = root;
        this.field_3398 = root.method_32086("head");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
    }

    /** The humanoid parts on a 64x64 skin, standing with the feet at y 24 + pivotOffsetY. */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        String[] names = {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[][] boxes = { // u, v, x, y, z, sizeX, sizeY, sizeZ, pivotX, pivotY
            {0, 0, -4, -8, -4, 8, 8, 8, 0, 0},
            {16, 16, -4, 0, -2, 8, 12, 4, 0, 0},
            {40, 16, -3, -2, -2, 4, 12, 4, -5, 2},
            {40, 16, -1, -2, -2, 4, 12, 4, 5, 2},
            {0, 16, -2, 0, -2, 4, 12, 4, -2, 12},
            {0, 16, -2, 0, -2, 4, 12, 4, 2, 12},
        };
        for (int i = 0; i < names.length; i++) {
            float[] f = boxes[i];
            root.method_32117(names[i],
                    class_5606.method_32108().method_32101((int) f[0], (int) f[1]).method_32098(f[2], f[3], f[4], f[5], f[6], f[7], dilation),
                    class_5603.method_32091(f[8], f[9] + pivotOffsetY, 0, 0, 0, 0));
        }
        return data;
    }

    /** Turns the head, then poses each arm from its ArmPose. */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = headYaw * DEGREES;
        field_3398.field_3654 = headPitch * DEGREES;
        field_3401.field_3654 = field_3401.field_3675 = 0;
        field_27433.field_3654 = field_27433.field_3675 = 0;
        method_30154(entity);
        method_30155(entity);
    }

    public void method_30154(T entity) {
        pose(field_3401, field_3395, -1);
    }

    public void method_30155(T entity) {
        pose(field_27433, field_3399, 1);
    }

    /** BLOCK raises the arm in front of the body (54 degrees) turned 30 degrees inward; ITEM lifts it 18 degrees. */
    private static void pose(class_630 arm, class_573 pose, float side) {
        if (pose == class_573.field_3406) {
            arm.field_3654 = arm.field_3654 / 2 - 54 * DEGREES;
            arm.field_3675 = side * 30 * DEGREES;
        } else if (pose == class_573.field_3410) {
            arm.field_3654 = arm.field_3654 / 2 - 18 * DEGREES;
            arm.field_3675 = 0;
        } else {
            arm.field_3675 = 0;
        }
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    public enum class_573 {
        field_3409,
        field_3410,
        field_3406
    }
}
