// Stand-in for Minecraft's Enchantments (intermediary class_1893); not Minecraft's code.
package net.minecraft;

/** The vanilla enchantments the mod and its tests use, registered under their vanilla ids. */
public class class_1893 {
    public static final class_1887 field_9128 = register("depth_strider",
            new class_1887(class_1887.class_1888.field_9088, class_1886.field_9079, new class_1304[] {class_1304.field_6166}) {});
    /** Sharpness: +0.5 x level + 0.5 damage. */
    public static final class_1887 field_9118 = register("sharpness",
            new class_1887(class_1887.class_1888.field_9087, class_1886.field_9074, new class_1304[] {class_1304.field_6173}) {
                @Override
                public float method_8196(int level, class_1310 group) {
                    return 1.0F + Math.max(0, level - 1) * 0.5F;
                }
            });
    public static final class_1887 field_9115 = register("sweeping", new class_1903(class_1887.class_1888.field_9088, class_1304.field_6173));

    private static class_1887 register(String id, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", id), enchantment);
    }
}
