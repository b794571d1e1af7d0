// Stand-in for Minecraft's BakedModelManager (intermediary class_1092); not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

/**
 * Loads item models from assets/NS/models/item/PATH.json for the ids "NS:PATH#inventory" of
 * registered items and of the models ModelLoadingPlugins add; any other id, or a missing file,
 * gives the missing model. A model draws its layer0 texture.
 */
public class class_1092 {
    private final class_3283 packs;
    private final Map<class_1091, class_1087> models = new HashMap<>();
    private final class_1087 missing = new class_1087(new class_2960("builtin/missing"), new class_2960("missingno"));
    private Set<class_2960> added;

    public class_1092(class_3283 packs) {
        this.packs = packs;
    }

    public class_1087 method_4742(class_1091 id) {
        return models.computeIfAbsent(id, this::load);
    }

    private class_1087 load(class_1091 id) {
        boolean item = class_7923.field_41178.method_10235().contains(new class_2960(id.method_12836(), id.method_12832()));
        if (!item && !added().contains(id)) {
            return missing;
        }
        class_2960 file = new class_2960(id.method_12836(), "item/" + id.method_12832());
        JsonObject json = packs.json("assets/" + file.method_12836() + "/models/" + file.method_12832() + ".json");
        if (json == null) {
            return missing;
        }
        return new class_1087(file, new class_2960(json.getAsJsonObject("textures").get("layer0").getAsString()));
    }

    private Set<class_2960> added() {
        if (added == null) {
            added = new HashSet<>();
            ModelLoadingPlugin.REGISTERED.forEach(plugin -> plugin.onInitializeModelLoader(ids -> added.addAll(List.of(ids))));
        }
        return added;
    }
}
