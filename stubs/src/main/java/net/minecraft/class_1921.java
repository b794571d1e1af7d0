// Stand-in for Minecraft's RenderLayer (intermediary class_1921); not Minecraft's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A render layer as a plain value: equal name, format and phases make equal layers. */
public abstract class class_1921 extends class_4668 {
    private final class_4688 phases;

    private class_1921(String name, class_293 format, class_293.class_5596 mode, boolean translucent, class_4688 phases) {
        super(name + "{" + format + "," + mode + (translucent ? ",translucent" : "") + "," + phases + "}");
        this.phases = phases;
    }

    public static class_4687 method_24049(String name, class_293 format, class_293.class_5596 mode, int bufferSize,
                                          boolean crumbling, boolean translucent, class_4688 phases) {
        return new class_4687(name, format, mode, translucent, phases);
    }

    public static class_1921 method_24294(class_2960 texture, boolean affectsOutline) {
        return method_24049("entity_translucent", class_290.field_1580, class_293.class_5596.field_27382, 256, true, true,
                class_4688.method_23598().method_34577(new class_4683(texture, false, false))
                        .method_23615(field_21370).method_23603(field_21345).method_23617(affectsOutline));
    }

    public static class_1921 method_51785() {
        return method_24049("gui_overlay", class_290.field_1576, class_293.class_5596.field_27382, 256, false, false,
                class_4688.method_23598().method_23615(field_21370).method_23617(false));
    }

    /** The texture this layer draws, or null. */
    public class_2960 texture() {
        for (class_4668 phase : phases.phases) {
            if (phase instanceof class_4683 texture) {
                return texture.id();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public static final class class_4687 extends class_1921 {
        private class_4687(String name, class_293 format, class_293.class_5596 mode, boolean translucent, class_4688 phases) {
            super(name, format, mode, translucent, phases);
        }
    }

    public static final class class_4688 {
        private final List<class_4668> phases;
        private final boolean outline;

        private class_4688(List<class_4668> phases, boolean outline) {
            this.phases = phases;
            this.outline = outline;
        }

        public static class_4689 method_23598() {
            return new class_4689();
        }

        @Override
        public String toString() {
            return phases + (outline ? "+outline" : "");
        }

        /** Each kind of phase is set at most once; the last call wins. */
        public static final class class_4689 {
            private final Map<Class<?>, class_4668> phases = new LinkedHashMap<>();

            private class_4689 with(class_4668 phase) {
                phases.put(phase.getClass(), phase);
                return this;
            }

            public class_4689 method_34578(class_4668.class_5942 program) {
                return with(program);
            }

            public class_4689 method_34577(class_4668.class_5939 texture) {
                return with(texture);
            }

            public class_4689 method_23615(class_4668.class_4685 transparency) {
                return with(transparency);
            }

            public class_4689 method_23603(class_4668.class_4671 cull) {
                return with(cull);
            }

            public class_4689 method_23616(class_4668.class_4686 writeMask) {
                return with(writeMask);
            }

            public class_4688 method_23617(boolean affectsOutline) {
                return new class_4688(List.copyOf(phases.values()), affectsOutline);
            }
        }
    }
}
