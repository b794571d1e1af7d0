// Stand-in for Minecraft's TrackedData (intermediary class_2940); not Minecraft's code.
package net.minecraft;

/** A key into an entity's data tracker: its id within the entity's class chain and its kind. */
public class class_2940<T> {
    private final int id;
    private final class_2941<T> type;

    public class_2940(int id, class_2941<T> type) {
        this.id = id;
        this.type = type;
    }

    public int method_12713() {
        return id;
    }

    public class_2941<T> method_12712() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2940<?> d && d.id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
