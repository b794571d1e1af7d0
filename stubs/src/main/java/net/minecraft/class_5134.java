// Stand-in for Minecraft's EntityAttributes (intermediary class_5134); not Minecraft's code.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320("attribute.name.generic.max_health", 20.0);
    public static final class_1320 field_23721 = new class_1320("attribute.name.generic.attack_damage", 2.0);
    public static final class_1320 field_23723 = new class_1320("attribute.name.generic.attack_speed", 4.0);
}
