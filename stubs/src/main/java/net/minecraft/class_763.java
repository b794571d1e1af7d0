// Stand-in for Minecraft's ItemModels (intermediary class_763); not Minecraft's code.
package net.minecraft;

/** Only passed around: item models are looked up in the baked model manager. */
public class class_763 {
}
