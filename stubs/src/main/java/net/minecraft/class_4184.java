// Stand-in for Minecraft's Camera (intermediary class_4184); not Minecraft's code.
package net.minecraft;

public class class_4184 {
    private float yaw;
    private float pitch;

    public void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19329() {
        return pitch;
    }

    public float method_19330() {
        return yaw;
    }
}
