// Stand-in for Fabric Loader's FabricLoader; a small working replacement, not Fabric's code.
package net.fabricmc.loader.api;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    /** True only for a mod whose fabric.mod.json is on the class path. */
    boolean isModLoaded(String id);

    Optional<ModContainer> getModContainer(String id);

    /** A new instance of every class named under the key, in class path order. */
    <T> List<T> getEntrypoints(String key, Class<T> type);

    EnvType getEnvironmentType();
}
