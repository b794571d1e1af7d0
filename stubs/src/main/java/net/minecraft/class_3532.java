// Stand-in for Minecraft's MathHelper (intermediary class_3532); not Minecraft's code.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /**
     * Exact Math.sin and Math.cos here; Minecraft's versions read a lookup table and are
     * approximate.
     */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
