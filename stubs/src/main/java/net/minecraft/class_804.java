// Stand-in for Minecraft's Transformation (intermediary class_804); not Minecraft's code.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A display transform: translation (blocks), rotation (degrees, x then y then z), scale. */
public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    private final Vector3f rotation;
    private final Vector3f translation;
    private final Vector3f scale;

    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.rotation = rotation;
        this.translation = translation;
        this.scale = scale;
    }

    /** Left-handed mirrors x: the x translation and the y and z turns change sign. */
    public void method_23075(boolean leftHanded, class_4587 matrices) {
        float side = leftHanded ? -1 : 1;
        matrices.method_46416(side * translation.x, translation.y, translation.z);
        float toRadians = (float) Math.PI / 180;
        matrices.method_22907(new Quaternionf().rotationXYZ(rotation.x * toRadians, side * rotation.y * toRadians, side * rotation.z * toRadians));
        matrices.method_22905(scale.x, scale.y, scale.z);
    }
}
