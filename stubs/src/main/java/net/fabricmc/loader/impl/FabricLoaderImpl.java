// Stand-in for Fabric Loader's implementation; a small working replacement, not Fabric's code.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

/** Finds every fabric.mod.json on the class path and answers for the mods they describe. */
public final class FabricLoaderImpl implements FabricLoader {
    /**
     * Reads every fabric.mod.json on the class path once, as INSTANCE is built, into mods keyed by
     * id, keeping the first copy of an id, its JSON and its folder or jar root; every lookup
     * answers from that map.
     */
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private final Map<String, Mod> mods = new LinkedHashMap<>();

    private FabricLoaderImpl() {
        try {
            Enumeration<URL> found = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            while (found.hasMoreElements()) {
                URL url = found.nextElement();
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    Mod mod = new Mod(JsonParser.parseReader(reader).getAsJsonObject(), rootOf(url));
                    mods.putIfAbsent(mod.getId(), mod);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the mods on the class path", e);
        }
    }

    /** The folder or jar root that holds the given fabric.mod.json. */
    private static Path rootOf(URL url) throws IOException, URISyntaxException {
        URI uri = url.toURI();
        if ("jar".equals(uri.getScheme())) {
            FileSystem fs;
            try {
                fs = FileSystems.newFileSystem(uri, Collections.emptyMap());
            } catch (FileSystemAlreadyExistsException e) {
                fs = FileSystems.getFileSystem(uri);
            }
            return fs.getPath("/");
        }
        return Path.of(uri).getParent();
    }

    /** Mixin configs of every mod, in class path order. */
    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (Mod mod : mods.values()) {
            if (mod.json.has("mixins")) {
                for (JsonElement config : mod.json.getAsJsonArray("mixins")) {
                    configs.add(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
        }
        return configs;
    }

    @Override
    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    @Override
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Mod mod : mods.values()) {
            JsonObject entrypoints = mod.json.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    // Only a plain class name is handled, built through its no-argument
                    // constructor; Fabric Loader also accepts field and method references written
                    // with ::.
                    result.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name + " of mod " + mod.getId(), e);
                }
            }
        }
        return result;
    }

    @Override
    public EnvType getEnvironmentType() {
        // Always CLIENT, where Fabric Loader reports SERVER on a dedicated server.
        return EnvType.CLIENT;
    }

    private static final class Mod implements ModContainer, ModMetadata {
        private final JsonObject json;
        private final Path root;

        Mod(JsonObject json, Path root) {
            this.json = json;
            this.root = root;
        }

        @Override
        public String getId() {
            return json.get("id").getAsString();
        }

        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public Optional<Path> findPath(String file) {
            Path path = root.resolve(file);
            return Files.exists(path) ? Optional.of(path) : Optional.empty();
        }
    }
}
