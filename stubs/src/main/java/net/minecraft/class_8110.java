// Stand-in for Minecraft's DamageType (intermediary class_8110); not Minecraft's code.
package net.minecraft;

/** A damage type as its data file gives it: message id, scaling and exhaustion. */
public record class_8110(String msgId, String scaling, float exhaustion) {
}
