// Stand-in for Minecraft's ToolItem (intermediary class_1831); not Minecraft's code.
package net.minecraft;

/** An item made of a tool material: its durability (unless set) comes from it. */
public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_8025()));
    }
}
