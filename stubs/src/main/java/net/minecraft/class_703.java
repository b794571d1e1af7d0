// Stand-in for Minecraft's Particle (intermediary class_703); not Minecraft's code.
package net.minecraft;

/** A client-side effect at a position that ages each tick and dies after its max age. */
public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected int field_3866;
    protected int field_3847;
    protected boolean field_3843;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
        this.field_3847 = 20;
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
