// Stand-in for Minecraft's Vec3d (intermediary class_243); not Minecraft's code.
package net.minecraft;

/** An immutable 3D vector of doubles. */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    /**
     * No equals or hashCode is overridden, so two vectors with the same coordinates are unequal
     * here, unlike Minecraft's Vec3d, which compares the coordinates.
     */
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10214() {
        return field_1351;
    }

    public double method_10215() {
        return field_1350;
    }

    public class_243 method_1019(class_243 v) {
        return method_1031(v.field_1352, v.field_1351, v.field_1350);
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1020(class_243 v) {
        return method_1031(-v.field_1352, -v.field_1351, -v.field_1350);
    }

    public class_243 method_1021(double f) {
        return method_18805(f, f, f);
    }

    public class_243 method_18805(double x, double y, double z) {
        return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
    }

    public double method_1026(class_243 v) {
        return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350;
    }

    public double method_1027() {
        return method_1026(this);
    }

    public double method_1033() {
        return Math.sqrt(method_1027());
    }

    public double method_37267() {
        return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350);
    }

    public double method_1022(class_243 v) {
        return method_1020(v).method_1033();
    }

    /** The unit vector, or zero for a vector shorter than 1e-4. */
    public class_243 method_1029() {
        double len = method_1033();
        return len < 1.0E-4 ? field_1353 : new class_243(field_1352 / len, field_1351 / len, field_1350 / len);
    }
}
