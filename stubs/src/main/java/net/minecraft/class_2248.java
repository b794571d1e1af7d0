// Stand-in for Minecraft's Block (intermediary class_2248); not Minecraft's code.
package net.minecraft;

/** A block kind with one state; solid blocks fill their space. */
public class class_2248 {
    final boolean solid;
    private final class_2680 defaultState;

    public class_2248(boolean solid) {
        this.solid = solid;
        this.defaultState = new class_2680(this);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
