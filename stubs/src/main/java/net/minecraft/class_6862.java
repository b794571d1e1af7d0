// Stand-in for Minecraft's TagKey (intermediary class_6862); not Minecraft's code.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A named tag of a registry. The stand-in reads its members from every
 * {@code data/<ns>/tags/<dir>/<path>.json} on the class path (as data packs merge them) and
 * resolves them through the static registries each time they are asked for.
 */
public final class class_6862<T> {
    private static final Map<String, String> PLURAL_DIRS = Map.of("block", "blocks", "entity_type", "entity_types",
            "fluid", "fluids", "game_event", "game_events", "item", "items");
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** The registered values the tag's files name (entries "#ns:path" include that tag). */
    @SuppressWarnings("unchecked")
    public Set<T> values() {
        class_2378<T> reg = (class_2378<T>) class_7923.byKey(registry);
        Set<T> out = new LinkedHashSet<>();
        if (reg != null) {
            collect(reg, id, out, new LinkedHashSet<>());
        }
        return out;
    }

    public boolean contains(T value) {
        return values().contains(value);
    }

    private void collect(class_2378<T> reg, class_2960 tag, Set<T> out, Set<class_2960> seen) {
        if (!seen.add(tag)) {
            return;
        }
        for (String entry : entries(tag)) {
            if (entry.startsWith("#")) {
                collect(reg, new class_2960(entry.substring(1)), out, seen);
            } else {
                class_2960 valueId = new class_2960(entry);
                if (reg.method_10235().contains(valueId)) {
                    out.add(reg.method_10223(valueId));
                }
            }
        }
    }

    private List<String> entries(class_2960 tag) {
        String regPath = registry.method_29177().method_12832();
        String file = "data/" + tag.method_12836() + "/tags/" + PLURAL_DIRS.getOrDefault(regPath, regPath)
                + "/" + tag.method_12832() + ".json";
        List<String> entries = new ArrayList<>();
        try {
            Enumeration<URL> urls = class_6862.class.getClassLoader().getResources(file);
            for (URL url : Collections.list(urls)) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        entries.clear();
                    }
                    for (JsonElement e : json.getAsJsonArray("values")) {
                        entries.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6862<?> t && t.registry.equals(registry) && t.id.equals(id);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + id.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + id + "]";
    }
}
