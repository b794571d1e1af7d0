// Stand-in for Minecraft's TooltipContext (intermediary class_1836); not Minecraft's code.
package net.minecraft;

public interface class_1836 {
    /** The plain tooltip (no advanced details). */
    class_1836 field_41070 = () -> false;

    boolean method_8035();
}
