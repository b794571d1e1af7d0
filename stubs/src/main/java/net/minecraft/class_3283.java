// Stand-in for Minecraft's ResourcePackManager (intermediary class_3283); not Minecraft's code.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

/**
 * The resource packs the client can use: the built-in packs registered with ResourceManagerHelper,
 * each enabled on first sight when its activation type says so. Resources come from the enabled
 * packs, the last enabled first, and then from the class path.
 */
public class class_3283 {
    private final Set<String> seen = new HashSet<>();
    private final Set<String> enabled = new LinkedHashSet<>();

    private void scan() {
        ResourceManagerHelper.BUILTIN.forEach((name, pack) -> {
            if (seen.add(name) && pack.activationType().isEnabledByDefault()) {
                enabled.add(name);
            }
        });
    }

    /** Every pack's name, e.g. warsenal:no_katar_model. */
    public Collection<String> method_29206() {
        scan();
        return List.copyOf(ResourceManagerHelper.BUILTIN.keySet());
    }

    public Collection<String> method_29210() {
        scan();
        return List.copyOf(enabled);
    }

    /** Enables exactly the named packs that exist, in order. */
    public void method_14447(Collection<String> names) {
        scan();
        enabled.clear();
        names.stream().filter(ResourceManagerHelper.BUILTIN::containsKey).forEach(enabled::add);
    }

    /** The resource at this path (e.g. assets/warsenal/models/item/flail.json), or null. */
    public InputStream open(String path) throws IOException {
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
