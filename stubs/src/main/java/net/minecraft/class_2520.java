// Stand-in for Minecraft's NbtElement (intermediary class_2520); not Minecraft's code.
package net.minecraft;

/** A value in an NBT tree; numeric types 1..6, string 8, list 9, compound 10, int array 11. */
public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    /** A primitive, string or int-array value (immutable, so a copy is itself). */
    record Value(byte type, Object value) implements class_2520 {
        @Override
        public byte method_10711() {
            return type;
        }

        @Override
        public class_2520 method_10707() {
            return this;
        }
    }
}
