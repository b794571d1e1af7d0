// Stand-in for Minecraft's Camera (intermediary class_4184); not Minecraft's code.
package net.minecraft;

/** The stand-in's camera keeps its start orientation: pitch and yaw 0. */
public class class_4184 {
    private float yaw;
    private float pitch;

    public float method_19329() {
        return pitch;
    }

    public float method_19330() {
        return yaw;
    }
}
