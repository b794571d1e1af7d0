// Stand-in for Minecraft's RenderLayer (intermediary class_1921); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A render layer as a plain value: equal name and phases make equal layers. */
public final class class_1921 {
    private final String name;
    private final List<class_4668> phases;

    private class_1921(String name, List<class_4668> phases) {
        this.name = name;
        this.phases = phases;
    }

    /** The stand-in records every vertex with all its attributes, and draws no outlines. */
    public static class_1921 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize,
                                          boolean crumbling, boolean translucent, class_4688 phases) {
        // The vertex format, draw mode, buffer size and the crumbling and translucent flags are
        // all ignored here, and only the name and phases are kept, whereas Minecraft's render
        // layer keeps each of them.
        return new class_1921(name, phases.phases);
    }

    public static class_1921 method_24294(class_2960 texture, boolean affectsOutline) {
        return method_24049("entity_translucent", class_290.field_1580, class_293.class_5596.field_27382, 256, true, true,
                class_4688.method_23598().method_34577(new class_4668.class_4683(texture, false, false))
                        .method_23615(class_4668.field_21370).method_23603(class_4668.field_21345).method_23617(affectsOutline));
    }

    public static class_1921 method_51785() {
        return method_24049("gui_overlay", class_290.field_1576, class_293.class_5596.field_27382, 256, false, false,
                class_4688.method_23598().method_23615(class_4668.field_21370).method_23617(false));
    }

    /** The texture this layer draws, or null. */
    public class_2960 texture() {
        for (class_4668 phase : phases) {
            if (phase instanceof class_4668.class_4683 texture) {
                return texture.id();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 layer && layer.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return name + phases;
    }

    public static final class class_4688 {
        private final List<class_4668> phases = new ArrayList<>();

        public static class_4688 method_23598() {
            return new class_4688();
        }

        private class_4688 with(class_4668 phase) {
            phases.add(phase);
            return this;
        }

        public class_4688 method_34578(class_4668 program) {
            return with(program);
        }

        public class_4688 method_34577(class_4668.class_4683 texture) {
            return with(texture);
        }

        public class_4688 method_23615(class_4668 transparency) {
            return with(transparency);
        }

        public class_4688 method_23603(class_4668 cull) {
            return with(cull);
        }

        public class_4688 method_23616(class_4668 writeMask) {
            return with(writeMask);
        }

        /**
         * The outline flag is dropped and the builder itself comes back, whereas in Minecraft this
         * call finishes the builder and gives the finished phase parameters with their outline
         * mode.
         */
        public class_4688 method_23617(boolean affectsOutline) {
            return this;
        }
    }
}
