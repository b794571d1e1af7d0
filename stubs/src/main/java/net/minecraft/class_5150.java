// Stand-in for Minecraft's Vanishable (intermediary class_5150); not Minecraft's code.
package net.minecraft;

/** Marks items that the curse of vanishing may be put on. */
public interface class_5150 {
}
