// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455); not Minecraft's code.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * The registries of a world: the static ones, plus the data-driven ones read from the class path
 * when the manager is made (damage types from {@code data/<ns>/damage_type/<path>.json}).
 */
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> dynamic = new HashMap<>();

    public class_5455() {
        class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534);
        // Only damage types are loaded, from JSON on the class path, and only message_id is read;
        // Minecraft loads data-driven registries from data packs and reads every field of a damage
        // type.
        readJson("damage_type").forEach((id, json) -> class_2378.method_10230(damageTypes, id,
                new class_8110(json.get("message_id").getAsString())));
        dynamic.put(class_7924.field_42534, damageTypes);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = dynamic.containsKey(key) ? dynamic.get(key) : class_7923.byKey(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.method_29177());
        }
        return (class_2378<E>) registry;
    }

    /** Every {@code data/<ns>/<dir>/<path>.json} on the class path by id ns:path; the first root wins. */
    static Map<class_2960, JsonObject> readJson(String dir) {
        Map<class_2960, JsonObject> out = new HashMap<>();
        try {
            Enumeration<URL> roots = class_5455.class.getClassLoader().getResources("data");
            for (URL url : Collections.list(roots)) {
                if (url.getProtocol().equals("file")) {
                    Path data = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path p : (Iterable<Path>) files::iterator) {
                            class_2960 id = idOf(dir, data.relativize(p).toString().replace(File.separatorChar, '/'));
                            if (id != null && !out.containsKey(id)) {
                                out.put(id, parse(Files.newInputStream(p)));
                            }
                        }
                    }
                } else if (url.getProtocol().equals("jar")) {
                    URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
                    try (JarFile jar = new JarFile(new File(jarUrl.toURI()))) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            class_2960 id = entry.getName().startsWith("data/") ? idOf(dir, entry.getName().substring(5)) : null;
                            if (id != null && !out.containsKey(id)) {
                                out.put(id, parse(jar.getInputStream(entry)));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static class_2960 idOf(String dir, String rel) {
        int slash = rel.indexOf('/');
        if (slash < 0 || !rel.startsWith(dir + "/", slash + 1) || !rel.endsWith(".json")) {
            return null;
        }
        return new class_2960(rel.substring(0, slash), rel.substring(slash + dir.length() + 2, rel.length() - 5));
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (in) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
