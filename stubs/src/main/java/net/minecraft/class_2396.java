// Stand-in for Minecraft's ParticleType (intermediary class_2396); not Minecraft's code.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
