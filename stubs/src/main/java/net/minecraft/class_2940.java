// Stand-in for Minecraft's TrackedData (intermediary class_2940); not Minecraft's code.
package net.minecraft;

/** A key into an entity's data tracker: its id within the entity's class chain. */
public class class_2940<T> {
    private final int id;

    public class_2940(int id) {
        this.id = id;
    }

    public int method_12713() {
        return id;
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
