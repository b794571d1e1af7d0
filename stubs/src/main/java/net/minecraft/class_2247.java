// Stand-in for Minecraft's BlockStateArgument (intermediary class_2247); not Minecraft's code.
package net.minecraft;

/** A block state given as a command argument. */
public class class_2247 {
    private final class_2680 state;

    public class_2247(class_2680 state) {
        this.state = state;
    }

    public class_2680 method_9494() {
        return state;
    }
}
