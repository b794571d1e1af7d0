// Stand-in for Fabric Loader's ModInitializer; a small working replacement, not Fabric's code.
package net.fabricmc.api;

/** The `main` entrypoint: run once when the game starts, on both sides. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
