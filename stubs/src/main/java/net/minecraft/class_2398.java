// Stand-in for Minecraft's ParticleTypes (intermediary class_2398); not Minecraft's code.
package net.minecraft;

/** The vanilla particles the mod and host use, registered under their vanilla ids. */
public final class class_2398 {
    public static final class_2400 field_11239 = register("lava");
    public static final class_2400 field_11240 = register("flame");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_27783 = register("small_flame");
    public static final class_2400 field_11227 = register("sweep_attack");

    private class_2398() {
    }

    private static class_2400 register(String path) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960(path), new class_2400());
    }
}
