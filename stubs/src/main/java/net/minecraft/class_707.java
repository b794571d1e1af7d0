// Stand-in for Minecraft's ParticleFactory (intermediary class_707); not Minecraft's code.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T parameters, class_638 world, double x, double y, double z,
                          double velocityX, double velocityY, double velocityZ);
}
