// Stand-in for Minecraft's GameEvent (intermediary class_5712); not Minecraft's code.
package net.minecraft;

/** A game event that vibrations and listeners can react to. */
public class class_5712 {
    public static final class_5712 field_28146 = new class_5712();
}
