// Stand-in for Minecraft's EntityDimensions (intermediary class_4048); not Minecraft's code.
package net.minecraft;

/** Width and height of an entity's box. */
public class class_4048 {
    public final float field_18067;
    public final float field_18068;

    /** Nothing in the stand-in scales dimensions, so {@code fixed} is not kept. */
    public class_4048(float width, float height, boolean fixed) {
        this.field_18067 = width;
        this.field_18068 = height;
    }

    public static class_4048 method_18385(float width, float height) {
        return new class_4048(width, height, true);
    }

    /** The box of these dimensions standing at the position. */
    public class_238 method_30231(double x, double y, double z) {
        float r = field_18067 / 2.0F;
        return new class_238(x - r, y, z - r, x + r, y + field_18068, z + r);
    }
}
