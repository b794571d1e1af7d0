// Stand-in for Minecraft's Ingredient (intermediary class_1856); not Minecraft's code.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

/** Which stacks a recipe slot (or a repair) accepts. */
public class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(class_1799::method_7960);
    private final Predicate<class_1799> accepts;

    private class_1856(Predicate<class_1799> accepts) {
        this.accepts = accepts;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(stack -> Arrays.stream(items).anyMatch(i -> stack.method_31574(i.method_8389())));
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(stack -> stack.method_31573(tag));
    }

    @Override
    public boolean test(class_1799 stack) {
        return stack != null && accepts.test(stack);
    }
}
