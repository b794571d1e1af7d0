// Stand-in for Fabric Loader's ClientModInitializer; a small working replacement, not Fabric's code.
package net.fabricmc.api;

/** The `client` entrypoint: run once after every `main` entrypoint, on the client only. */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
