// Stand-in for Minecraft's Dilation (intermediary class_5605); not Minecraft's code.
package net.minecraft;

/** How far a cuboid grows on every side, in pixels. */
public record class_5605(float radius) {
}
