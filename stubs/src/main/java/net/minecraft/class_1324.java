// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324); not Minecraft's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One entity's value of an attribute: a base value and modifiers keyed by their ids. */
public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.method_6169();
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public boolean method_6196(class_1322 modifier) {
        return modifiers.containsKey(modifier.method_6189());
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.method_6189(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.method_6189());
    }

    /** Base plus additions, then plus base-multiplied parts, then times each total multiplier. */
    public double method_6194() {
        double sum = baseValue;
        for (class_1322 m : modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6328) {
                sum += m.method_6186();
            }
        }
        double value = sum;
        for (class_1322 m : modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6330) {
                value += sum * m.method_6186();
            }
        }
        for (class_1322 m : modifiers.values()) {
            if (m.method_6182() == class_1322.class_1323.field_6331) {
                value *= 1.0 + m.method_6186();
            }
        }
        return value;
    }
}
