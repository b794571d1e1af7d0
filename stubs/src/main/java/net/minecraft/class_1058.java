// Stand-in for Minecraft's Sprite (intermediary class_1058); not Minecraft's code.
package net.minecraft;

/** A texture's region of an atlas, in 0..1 atlas coordinates. */
public class class_1058 {
    private final class_2960 id;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    public class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
        this.id = id;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    /** The texture id, e.g. warsenal:cutlass_sweep_attack_0. */
    public class_2960 id() {
        return id;
    }

    public float method_4594() {
        return minU;
    }

    public float method_4577() {
        return maxU;
    }

    public float method_4593() {
        return minV;
    }

    public float method_4575() {
        return maxV;
    }
}
