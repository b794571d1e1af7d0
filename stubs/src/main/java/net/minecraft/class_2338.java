// Stand-in for Minecraft's BlockPos (intermediary class_2338); not Minecraft's code.
package net.minecraft;

/** The position of a block. */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** The block that holds the point. */
    public static class_2338 method_49638(class_243 v) {
        return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350));
    }
}
