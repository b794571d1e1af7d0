// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293); not Minecraft's code.
package net.minecraft;

/** An effect on an entity for a number of ticks. */
public class class_1293 {
    private final class_1291 type;
    private int duration;

    public class_1293(class_1291 type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public class_1291 method_5579() {
        return type;
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean countDown() {
        return --duration > 0;
    }
}
