// Stand-in for Minecraft's ActionResult (intermediary class_1269); not Minecraft's code.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811;

    /** SUCCESS when the hand swings, CONSUME otherwise. */
    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }
}
