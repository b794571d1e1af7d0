// Stand-in for Minecraft's Transformation (intermediary class_804); not Minecraft's code.
package net.minecraft;

/** A display transform; the stand-in needs only the identity. */
public class class_804 {
    public static final class_804 field_4284 = new class_804();

    /** The identity leaves the matrices as they are. */
    public void method_23075(boolean leftHanded, class_4587 matrices) {
    }
}
