// Stand-in for Minecraft's DamageType (intermediary class_8110); not Minecraft's code.
package net.minecraft;

/** A damage type as its data file names it. */
public record class_8110(String msgId) {
}
