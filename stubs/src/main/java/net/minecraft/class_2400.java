// Stand-in for Minecraft's DefaultParticleType (intermediary class_2400); not Minecraft's code.
package net.minecraft;

/** A particle type without parameters, which is also its own particle effect. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    @Override
    public class_2400 method_10295() {
        return this;
    }
}
