// Stand-in for Fabric API's ModelLoadingPlugin; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/** Runs when models load; the baked model manager asks every registered plugin for extra models. */
@FunctionalInterface
public interface ModelLoadingPlugin {
    /** Every registered plugin, in registration order. */
    List<ModelLoadingPlugin> REGISTERED = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        REGISTERED.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        /** Models to load and bake although no item refers to them. */
        void addModels(class_2960... ids);
    }
}
