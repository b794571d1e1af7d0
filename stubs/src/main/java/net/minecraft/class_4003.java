// Stand-in for Minecraft's SpriteBillboardParticle (intermediary class_4003); not Minecraft's code.
package net.minecraft;

/** A camera-facing particle that shows one sprite at a time. */
public abstract class class_4003 extends class_703 {
    protected class_1058 field_17886;
    protected float field_17867 = 1;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** The sprite currently shown. */
    public class_1058 sprite() {
        return field_17886;
    }

    public void method_18142(class_4002 sprites) {
        if (method_3086()) {
            field_17886 = sprites.method_18138(field_3866, field_3847);
        }
    }
}
