// Stand-in for Fabric API's FabricSpriteProvider; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

/** The sprites of a particle's definition. */
public interface FabricSpriteProvider extends class_4002 {
}
