// Stand-in for Minecraft's StatusEffect (intermediary class_1291); not Minecraft's code.
package net.minecraft;

/** A kind of status effect; entities hold instances of it (class_1293). */
public class class_1291 {
}
