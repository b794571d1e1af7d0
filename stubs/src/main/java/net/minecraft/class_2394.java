// Stand-in for Minecraft's ParticleEffect (intermediary class_2394); not Minecraft's code.
package net.minecraft;

/** A particle to show: its type plus any parameters. */
public interface class_2394 {
    class_2396<?> method_10295();
}
