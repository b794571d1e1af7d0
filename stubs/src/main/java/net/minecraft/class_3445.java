// Stand-in for Minecraft's Stat (intermediary class_3445); not Minecraft's code.
package net.minecraft;

/** One statistic: a stat type applied to a value (e.g. "used" of an item); its type hands out one per value. */
public class class_3445<T> {
}
