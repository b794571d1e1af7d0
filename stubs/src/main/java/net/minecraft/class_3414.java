// Stand-in for Minecraft's SoundEvent (intermediary class_3414); not Minecraft's code.
package net.minecraft;

/** A sound; the sound registry knows it by its id. */
public class class_3414 {
    private class_3414() {
    }

    public static class_3414 method_47908(class_2960 id) {
        return new class_3414();
    }
}
