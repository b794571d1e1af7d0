// Stand-in for Minecraft's RenderPhase (intermediary class_4668); not Minecraft's code.
package net.minecraft;

/** One piece of render state, as a plain named value. */
public class class_4668 {
    private final String name;

    protected class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class_4668 field_29409 = new class_4668("beacon_beam_program");
    public static final class_4668 field_21345 = new class_4668("disable_culling");
    public static final class_4668 field_21349 = new class_4668("all_mask");
    public static final class_4668 field_21350 = new class_4668("color_mask");
    public static final class_4668 field_21364 = new class_4668("no_transparency");
    public static final class_4668 field_21370 = new class_4668("translucent_transparency");

    /** The stand-in does not sample textures, so blur and mipmap change nothing. */
    public static class class_4683 extends class_4668 {
        private final class_2960 id;

        public class_4683(class_2960 id, boolean blur, boolean mipmap) {
            super("texture[" + id + "]");
            this.id = id;
        }

        public class_2960 id() {
            return id;
        }
    }
}
