// Stand-in for Minecraft's VertexFormats (intermediary class_290); not Minecraft's code.
package net.minecraft;

public class class_290 {
    public static final class_293 field_1576 = new class_293();
    public static final class_293 field_1580 = new class_293();
    public static final class_293 field_1590 = new class_293();
}
