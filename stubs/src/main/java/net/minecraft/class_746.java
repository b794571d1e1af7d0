// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746); not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;

/** The client's own player. */
public class class_746 extends class_742 {
    public class_746(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public boolean method_7340() {
        return true;
    }
}
