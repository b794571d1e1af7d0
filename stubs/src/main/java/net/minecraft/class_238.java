// Stand-in for Minecraft's Box (intermediary class_238); not Minecraft's code.
package net.minecraft;

/** An immutable axis-aligned box. */
public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 a, class_243 b) {
        this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
    }

    /** Grows the box by the amounts on both sides of each axis. */
    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1014(double v) {
        return method_1009(v, v, v);
    }

    /** Extends the box in the direction of the vector. */
    public class_238 method_18804(class_243 v) {
        double x = v.field_1352;
        double y = v.field_1351;
        double z = v.field_1350;
        return new class_238(field_1323 + Math.min(x, 0), field_1322 + Math.min(y, 0), field_1321 + Math.min(z, 0),
                field_1320 + Math.max(x, 0), field_1325 + Math.max(y, 0), field_1324 + Math.max(z, 0));
    }

    public class_238 method_997(class_243 v) {
        return new class_238(field_1323 + v.field_1352, field_1322 + v.field_1351, field_1321 + v.field_1350,
                field_1320 + v.field_1352, field_1325 + v.field_1351, field_1324 + v.field_1350);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325
                && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** The first point where the segment from a to b enters the box (a itself when inside). */
    public java.util.Optional<class_243> method_992(class_243 a, class_243 b) {
        double[] lo = {field_1323, field_1322, field_1321};
        double[] hi = {field_1320, field_1325, field_1324};
        double[] from = {a.field_1352, a.field_1351, a.field_1350};
        double[] d = {b.field_1352 - a.field_1352, b.field_1351 - a.field_1351, b.field_1350 - a.field_1350};
        double enter = 0;
        double exit = 1;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (from[i] < lo[i] || from[i] > hi[i]) {
                    return java.util.Optional.empty();
                }
            } else {
                double t1 = (lo[i] - from[i]) / d[i];
                double t2 = (hi[i] - from[i]) / d[i];
                enter = Math.max(enter, Math.min(t1, t2));
                exit = Math.min(exit, Math.max(t1, t2));
            }
        }
        // Starting enter at 0 makes a segment that begins inside the box hit at a. Minecraft's
        // Box.raycast counts only faces crossed from outside after the start, so it returns empty
        // there.
        return enter <= exit ? java.util.Optional.of(a.method_1019(b.method_1020(a).method_1021(enter))) : java.util.Optional.empty();
    }
}
