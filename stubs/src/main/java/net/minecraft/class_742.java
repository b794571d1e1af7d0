// Stand-in for Minecraft's AbstractClientPlayerEntity (intermediary class_742); not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0.0F, profile);
    }
}
