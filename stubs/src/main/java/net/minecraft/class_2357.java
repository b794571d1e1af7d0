// Stand-in for Minecraft's DispenserBehavior (intermediary class_2357); not Minecraft's code.
package net.minecraft;

/** What a dispenser does with a stack; the stand-in passes the world and the block position it faces. */
public interface class_2357 {
    /** Returns what is left of the stack. */
    class_1799 method_10135(class_1937 world, class_2338 facing, class_1799 stack);
}
