// Stand-in for Minecraft's WitherSkeletonEntity (intermediary class_1639); not Minecraft's code.
package net.minecraft;

public class class_1639 extends class_1308 {
    public class_1639(class_1299<? extends class_1639> type, class_1937 world) {
        super(type, world);
        method_5996(class_5134.field_23721).method_6192(4.0);
    }
}
