// Stand-in for Minecraft's EntityAttribute (intermediary class_1320); not Minecraft's code.
package net.minecraft;

/** A named attribute with the value an entity starts from. */
public class class_1320 {
    private final String translationKey;
    private final double fallback;

    public class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public double method_6169() {
        return fallback;
    }

    public String method_26830() {
        return translationKey;
    }
}
