// Stand-in for Fabric Loader's ModContainer; a small working replacement, not Fabric's code.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.ModMetadata;

public interface ModContainer {
    ModMetadata getMetadata();

    /** The file at this path inside the mod's root (its jar or class folder), if it exists. */
    Optional<Path> findPath(String file);
}
