// Stand-in for Minecraft's TypedActionResult (intermediary class_1271); not Minecraft's code.
package net.minecraft;

/** An action result carrying a value (the stack in hand after use); the stand-in host only reads the result. */
public class class_1271<T> {
    private final class_1269 result;

    private class_1271(class_1269 result) {
        this.result = result;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(class_1269.method_29236(swingHand));
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(class_1269.field_21466);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811);
    }

    public class_1269 method_5467() {
        return result;
    }
}
