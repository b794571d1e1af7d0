// Stand-in for Fabric API's ResourceManagerHelper; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.resource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public interface ResourceManagerHelper {
    /** Built-in packs by name ("namespace:path"), in registration order; the client's pack manager lists them. */
    Map<String, BuiltinPack> BUILTIN = new LinkedHashMap<>();

    /** A pack folder inside a mod. */
    record BuiltinPack(ModContainer container, String folder, ResourcePackActivationType activationType) {
    }

    /** Registers the mod's folder resourcepacks/PATH as the pack "namespace:path"; false if the folder is missing. */
    static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
        String folder = "resourcepacks/" + id.method_12832();
        if (container.findPath(folder).isEmpty()) {
            return false;
        }
        BUILTIN.put(id.toString(), new BuiltinPack(container, folder, activationType));
        return true;
    }
}
