// Stand-in for Minecraft's Identifier (intermediary class_2960); not Minecraft's code.
package net.minecraft;

/** A namespaced id "namespace:path"; the namespace defaults to minecraft. */
public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            // Minecraft throws its own InvalidIdentifierException for a bad character, not a plain
            // IllegalArgumentException.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    /** Parses "ns:path", or "path" in the minecraft namespace. */
    public class_2960(String id) {
        // Unlike Minecraft, a leading colon (":stone") gives an empty namespace, which the check
        // then rejects. Minecraft keeps the minecraft namespace in that case.
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft",
                id.substring(id.indexOf(':') + 1));
    }

    public static class_2960 method_43902(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
