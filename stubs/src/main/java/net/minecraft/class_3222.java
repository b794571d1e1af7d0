// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222); not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import dev.onyxstudios.cca.internal.CcaEntityStandIn;

/** The server's player; it spawns at the world origin. */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 0, 0), 0.0F, profile);
    }

    /** A swing also restarts the attack cooldown. */
    @Override
    public void method_6104(class_1268 hand) {
        super.method_6104(hand);
        method_7350();
    }

    /** Respawn: this new player takes over the old one's components by their strategy (alive: a lossless move). */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        CcaEntityStandIn.copyForRespawn(oldPlayer, this, alive);
    }
}
