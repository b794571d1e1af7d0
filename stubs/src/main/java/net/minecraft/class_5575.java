// Stand-in for Minecraft's TypeFilter (intermediary class_5575); not Minecraft's code.
package net.minecraft;

/** Narrows a base type to a subtype. */
public interface class_5575<B, T extends B> {
    T method_31796(B obj);

    static <B, T extends B> class_5575<B, T> method_31795(Class<T> cls) {
        return new class_5575<>() {
            @Override
            public T method_31796(B obj) {
                return cls.isInstance(obj) ? cls.cast(obj) : null;
            }
        };
    }
}
