// Stand-in for Minecraft's ResourcePackManager (intermediary class_3283); not Minecraft's code.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

/**
 * The resource packs the client can use: the built-in packs registered with ResourceManagerHelper.
 * The stand-in has no pack screen, so the enabled ones are those their activation type enables by
 * default. Resources come from the enabled packs, the last enabled first, and then from the class path.
 */
public class class_3283 {
    /** Every pack's name, e.g. warsenal:no_katar_model. */
    public Collection<String> method_29206() {
        return List.copyOf(ResourceManagerHelper.BUILTIN.keySet());
    }

    public Collection<String> method_29210() {
        return ResourceManagerHelper.BUILTIN.entrySet().stream()
                .filter(e -> e.getValue().activationType().isEnabledByDefault()).map(Map.Entry::getKey).toList();
    }

    /** The JSON resource at this path (e.g. assets/warsenal/models/item/flail.json), or null. */
    public JsonObject json(String path) {
        try (InputStream in = open(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream open(String path) throws IOException {
        List<String> order = new ArrayList<>(method_29210());
        Collections.reverse(order);
        for (String name : order) {
            ResourceManagerHelper.BuiltinPack pack = ResourceManagerHelper.BUILTIN.get(name);
            Optional<Path> file = pack.container().findPath(pack.folder() + "/" + path);
            if (file.isPresent()) {
                return Files.newInputStream(file.get());
            }
        }
        return class_3283.class.getClassLoader().getResourceAsStream(path);
    }
}
