// Stand-in for Minecraft's EntityAttributes (intermediary class_5134); not Minecraft's code.
package net.minecraft;

/** Max health, attack damage and attack speed, with their defaults. */
public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0);
    public static final class_1320 field_23721 = new class_1320(2.0);
    public static final class_1320 field_23723 = new class_1320(4.0);
}
