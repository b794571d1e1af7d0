// Stand-in for Minecraft's RegistryEntry (intermediary class_6880); not Minecraft's code.
package net.minecraft;

/** A value held by a registry. */
public interface class_6880<T> {
    T comp_349();

    boolean method_40225(class_5321<T> key);

    /** RegistryEntry.Reference: an entry known by its registry key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> other) {
            return key.equals(other);
        }

        public class_5321<T> method_40237() {
            return key;
        }
    }
}
