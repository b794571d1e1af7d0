// Stand-in for Minecraft's EntityAttributeModifier (intermediary class_1322); not Minecraft's code.
package net.minecraft;

import java.util.UUID;

/** An amount added to an attribute by an operation; modifiers are the same when their ids are. */
public class class_1322 {
    private final UUID id;
    private final double amount;
    private final class_1323 operation;

    public class_1322(UUID id, String name, double amount, class_1323 operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID method_6189() {
        return id;
    }

    public double method_6186() {
        return amount;
    }

    public class_1323 method_6182() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1322 m && m.id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /** ADDITION adds to the base; MULTIPLY_BASE adds amount x base; MULTIPLY_TOTAL scales the total by 1 + amount. */
    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
