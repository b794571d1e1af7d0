// Stand-in for Fabric API's FabricSpriteProvider; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
    /** The sprites of the particle's definition, in file order. */
    List<class_1058> getSprites();
}
