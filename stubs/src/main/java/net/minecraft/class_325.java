// Stand-in for Minecraft's ItemColors (intermediary class_325); not Minecraft's code.
package net.minecraft;

/** Only passed around: the stand-in does not tint items. */
public class class_325 {
}
