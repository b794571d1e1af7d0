// Stand-in for Minecraft's RegistryEntry (intermediary class_6880); not Minecraft's code.
package net.minecraft;

/** A value held by a registry. */
public interface class_6880<T> {
    boolean method_40225(class_5321<T> key);

    /** RegistryEntry.Reference: an entry known by its registry key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;

        public class_6883(class_5321<T> key) {
            this.key = key;
        }

        @Override
        public boolean method_40225(class_5321<T> other) {
            return key.equals(other);
        }
    }
}
