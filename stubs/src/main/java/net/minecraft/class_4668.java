// Stand-in for Minecraft's RenderPhase (intermediary class_4668); not Minecraft's code.
package net.minecraft;

/** One piece of render state, as a plain named value. */
public abstract class class_4668 {
    private final String name;

    protected class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class_5942 field_29409 = new class_5942("beacon_beam_program");
    public static final class_4671 field_21345 = new class_4671("disable_culling");
    public static final class_4686 field_21349 = new class_4686("all_mask");
    public static final class_4686 field_21350 = new class_4686("color_mask");
    public static final class_4685 field_21364 = new class_4685("no_transparency");
    public static final class_4685 field_21370 = new class_4685("translucent_transparency");

    public static class class_5939 extends class_4668 {
        protected class_5939(String name) {
            super(name);
        }
    }

    public static class class_4683 extends class_5939 {
        private final class_2960 id;

        public class_4683(class_2960 id, boolean blur, boolean mipmap) {
            super("texture[" + id + (blur ? ",blur" : "") + (mipmap ? ",mipmap" : "") + "]");
            this.id = id;
        }

        public class_2960 id() {
            return id;
        }
    }

    public static class class_4671 extends class_4668 {
        public class_4671(String name) {
            super(name);
        }
    }

    public static class class_4685 extends class_4668 {
        public class_4685(String name) {
            super(name);
        }
    }

    public static class class_4686 extends class_4668 {
        public class_4686(String name) {
            super(name);
        }
    }

    public static class class_5942 extends class_4668 {
        public class_5942(String name) {
            super(name);
        }
    }
}
