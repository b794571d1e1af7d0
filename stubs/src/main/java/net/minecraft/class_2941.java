// Stand-in for Minecraft's TrackedDataHandler (intermediary class_2941); not Minecraft's code.
package net.minecraft;

/** The kind of value a tracked data entry holds. */
public interface class_2941<T> {
}
