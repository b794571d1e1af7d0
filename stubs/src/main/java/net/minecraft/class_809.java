// Stand-in for Minecraft's ModelTransformation (intermediary class_809); not Minecraft's code.
package net.minecraft;

public class class_809 {
    /** As in the game, mode none (the only one here) has no display transform: the identity. */
    public class_804 method_3503(class_811 mode) {
        return class_804.field_4284;
    }
}
