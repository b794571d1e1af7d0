// Stand-in for Minecraft's ModelIdentifier (intermediary class_1091); not Minecraft's code.
package net.minecraft;

/** An id plus a variant; "inventory" names an item model. */
public class class_1091 extends class_2960 {
    private final String variant;

    public class_1091(String namespace, String path, String variant) {
        super(namespace, path);
        this.variant = variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1091 id && super.equals(id) && variant.equals(id.variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }
}
