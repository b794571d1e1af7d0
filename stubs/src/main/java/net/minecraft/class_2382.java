// Stand-in for Minecraft's Vec3i (intermediary class_2382); not Minecraft's code.
package net.minecraft;

/** An immutable 3D vector of ints. */
public class class_2382 {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** True when the squared distance to v is below distance squared. */
    public boolean method_19771(class_2382 v, double distance) {
        double dx = x - v.x;
        double dy = y - v.y;
        double dz = z - v.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
}
