// Stand-in for Minecraft's StatusEffects (intermediary class_1294); not Minecraft's code.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5900 = new class_1291();
}
