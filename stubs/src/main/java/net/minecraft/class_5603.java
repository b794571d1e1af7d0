// Stand-in for Minecraft's ModelTransform (intermediary class_5603); not Minecraft's code.
package net.minecraft;

/** A part's pivot (in pixels) and rotation (radians). */
public record class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
    public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603(pivotX, pivotY, pivotZ, pitch, yaw, roll);
    }
}
