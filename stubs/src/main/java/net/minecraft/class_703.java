// Stand-in for Minecraft's Particle (intermediary class_703); not Minecraft's code.
package net.minecraft;

/** A client-side effect that ages each tick and dies after its max age. */
public abstract class class_703 {
    protected int field_3866;
    protected int field_3847 = 20;
    protected boolean field_3843;

    /** The stand-in's particles are not drawn, so their place is not kept. */
    protected class_703(class_638 world, double x, double y, double z) {
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
        }
    }

    public void method_3085() {
        field_3843 = true;
    }

    public boolean method_3086() {
        return !field_3843;
    }
}
