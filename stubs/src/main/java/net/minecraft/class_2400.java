// Stand-in for Minecraft's DefaultParticleType (intermediary class_2400); not Minecraft's code.
package net.minecraft;

/** A particle type without parameters, which is also its own particle effect. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41180.method_10221(this);
        return id != null ? id.toString() : super.toString();
    }
}
