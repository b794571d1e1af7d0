// Stand-in for Minecraft's SpriteProvider (intermediary class_4002); not Minecraft's code.
package net.minecraft;

public interface class_4002 {
    /** The sprite for this point of a particle's life. */
    class_1058 method_18138(int age, int maxAge);
}
