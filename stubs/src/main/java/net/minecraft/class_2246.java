// Stand-in for Minecraft's Blocks (intermediary class_2246); not Minecraft's code.
package net.minecraft;

/** The vanilla blocks the mod and its tests use, registered under their vanilla ids. */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(false));
    public static final class_2248 field_10340 = register("stone", new class_2248(true));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(true));
    public static final class_2248 field_10566 = register("dirt", new class_2248(true));
    public static final class_2248 field_10194 = register("dirt_path", new class_2248(true));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
