// Stand-in for Minecraft's Items (intermediary class_1802); not Minecraft's code.
package net.minecraft;

/** The vanilla items the mod and its tests name, registered under their vanilla ids. */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22020 = register("netherite_ingot", new class_1792(new class_1792.class_1793().method_24359()));
    /**
     * This is a plain item here, so a single book is not enchantable, unlike Minecraft's book
     * item.
     */
    public static final class_1792 field_8529 = register("book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8406 = register("wooden_axe", new class_1743(class_1834.field_8922, 6.0F, -3.2F, new class_1792.class_1793()));
    public static final class_1792 field_8062 = register("stone_axe", new class_1743(class_1834.field_8927, 7.0F, -3.2F, new class_1792.class_1793()));
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, 6.0F, -3.1F, new class_1792.class_1793()));
    public static final class_1792 field_8825 = register("golden_axe", new class_1743(class_1834.field_8929, 6.0F, -3.0F, new class_1792.class_1793()));
    public static final class_1792 field_8556 = register("diamond_axe", new class_1743(class_1834.field_8930, 5.0F, -3.0F, new class_1792.class_1793()));
    public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, 3, -2.4F, new class_1792.class_1793().method_24359()));
    public static final class_1792 field_22025 = register("netherite_axe", new class_1743(class_1834.field_22033, 5.0F, -3.0F, new class_1792.class_1793().method_24359()));
    public static final class_1792 field_8285 = register("diamond_boots", new class_1738(class_1304.field_6166, new class_1792.class_1793().method_7895(429)));
    /**
     * This is a plain damageable item here, without the throwing or the spear use action of
     * Minecraft's trident item.
     */
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item);
    }
}
