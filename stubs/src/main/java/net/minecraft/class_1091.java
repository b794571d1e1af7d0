// Stand-in for Minecraft's ModelIdentifier (intermediary class_1091); not Minecraft's code.
package net.minecraft;

/** An id plus a variant, "namespace:path#variant"; "inventory" names an item model. */
public class class_1091 extends class_2960 {
    private final String variant;

    public class_1091(String namespace, String path, String variant) {
        super(namespace, path);
        this.variant = variant;
    }

    public String method_4740() {
        return variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1091 id && super.equals(id) && variant.equals(id.variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
