// Stand-in for Minecraft's ZombieEntity (intermediary class_1642); not Minecraft's code.
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
        method_5996(class_5134.field_23721).method_6192(3.0);
    }

    public class_1642(class_1937 world) {
        this(class_1299.field_6051, world);
    }
}
