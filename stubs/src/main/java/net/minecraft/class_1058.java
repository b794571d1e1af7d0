// Stand-in for Minecraft's Sprite (intermediary class_1058); not Minecraft's code.
package net.minecraft;

/** A texture's region of an atlas, in 0..1 atlas coordinates; id is e.g. warsenal:cutlass_sweep_attack_0. */
public record class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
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
