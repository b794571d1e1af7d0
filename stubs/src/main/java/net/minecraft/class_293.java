// Stand-in for Minecraft's VertexFormat (intermediary class_293); not Minecraft's code.
package net.minecraft;

/** A vertex format, named by its attributes. */
public class class_293 {
    private final String name;

    public class_293(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum class_5596 {
        field_27382
    }
}
