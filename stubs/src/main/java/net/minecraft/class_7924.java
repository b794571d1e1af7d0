// Stand-in for Minecraft's RegistryKeys (intermediary class_7924); not Minecraft's code.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));

    private class_7924() {
    }
}
