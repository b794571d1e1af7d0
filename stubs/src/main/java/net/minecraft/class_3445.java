// Stand-in for Minecraft's Stat (intermediary class_3445); not Minecraft's code.
package net.minecraft;

/** One statistic: a stat type applied to a value (e.g. "used" of an item). */
public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
