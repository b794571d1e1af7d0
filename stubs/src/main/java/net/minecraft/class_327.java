// Stand-in for Minecraft's TextRenderer (intermediary class_327); not Minecraft's code.
package net.minecraft;

/** Only passed around: the stand-in draws no text. */
public class class_327 {
}
