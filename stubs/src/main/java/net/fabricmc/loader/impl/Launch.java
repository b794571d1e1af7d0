// Stand-in for Fabric Loader's client launch; a small working replacement, not Fabric's code.
package net.fabricmc.loader.impl;

import dev.onyxstudios.cca.internal.CcaEntityStandIn;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * The client launch. The mixins are applied by {@link MixinAgent} as classes load; this runs the
 * entrypoints as Fabric runs them (every `main`, then every `client`) and hands over to the game.
 */
public final class Launch {
    private static boolean initialized;

    private Launch() {
    }

    /** Runs the entrypoints once per JVM; later calls do nothing. */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        if (!MixinAgent.isActive()) {
            throw new IllegalStateException("Start the JVM with -javaagent:stubs/target/stubs.jar so the mixins are applied");
        }
        initialized = true;
        FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        CcaEntityStandIn.init();
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void main(String[] args) {
        init();
        net.minecraft.client.main.Main.main(args);
    }
}
