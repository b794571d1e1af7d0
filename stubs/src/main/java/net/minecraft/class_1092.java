// Stand-in for Minecraft's BakedModelManager (intermediary class_1092); not Minecraft's code.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

import org.joml.Vector3f;

/**
 * Loads item models from assets/NS/models/item/PATH.json (enabled resource packs first) for the
 * ids "NS:PATH#inventory" of registered items and of the models ModelLoadingPlugins add; any
 * other id, or a missing file, gives the missing model. A model takes its texture and display
 * transforms from its file, then from its parents.
 */
public class class_1092 {
    private final class_3283 packs;
    private final Map<class_1091, class_1087> models = new HashMap<>();
    private final class_1087 missing = new class_1087(new class_2960("builtin/missing"), new class_2960("missingno"), new class_809(Map.of()));
    private Set<class_2960> added;

    public class_1092(class_3283 packs) {
        this.packs = packs;
    }

    public class_1087 method_4742(class_1091 id) {
        return models.computeIfAbsent(id, this::load);
    }

    public class_1087 method_4744() {
        return missing;
    }

    private class_1087 load(class_1091 id) {
        boolean item = class_7923.field_41178.method_10235().contains(new class_2960(id.method_12836(), id.method_12832()));
        if (!"inventory".equals(id.method_4740()) || !item && !added().contains(id)) {
            return missing;
        }
        class_2960 file = new class_2960(id.method_12836(), "item/" + id.method_12832());
        JsonObject json = read(file);
        if (json == null) {
            return missing;
        }
        Map<String, String> textures = new HashMap<>();
        Map<class_811, class_804> display = new EnumMap<>(class_811.class);
        for (JsonObject model = json; model != null; model = model.has("parent") ? read(new class_2960(model.get("parent").getAsString())) : null) {
            if (model.has("textures")) {
                model.getAsJsonObject("textures").entrySet().forEach(e -> textures.putIfAbsent(e.getKey(), e.getValue().getAsString()));
            }
            for (class_811 mode : class_811.values()) {
                if (model.has("display") && model.getAsJsonObject("display").has(mode.key()) && !display.containsKey(mode)) {
                    JsonObject t = model.getAsJsonObject("display").getAsJsonObject(mode.key());
                    display.put(mode, new class_804(vector(t, "rotation", 0, 1), vector(t, "translation", 0, 1 / 16f), vector(t, "scale", 1, 1)));
                }
            }
        }
        String texture = textures.getOrDefault("layer0", textures.get("particle"));
        return new class_1087(file, texture == null ? null : new class_2960(texture), new class_809(display));
    }

    private Set<class_2960> added() {
        if (added == null) {
            added = new HashSet<>();
            ModelLoadingPlugin.REGISTERED.forEach(plugin -> plugin.onInitializeModelLoader(ids -> added.addAll(List.of(ids))));
        }
        return added;
    }

    private static Vector3f vector(JsonObject transform, String key, float fallback, float unit) {
        if (!transform.has(key)) {
            return new Vector3f(fallback);
        }
        JsonArray a = transform.getAsJsonArray(key);
        return new Vector3f(a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()).mul(unit);
    }

    /** The model file models/PATH.json of the id's namespace, or null. */
    private JsonObject read(class_2960 model) {
        try (InputStream in = packs.open("assets/" + model.method_12836() + "/models/" + model.method_12832() + ".json")) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
