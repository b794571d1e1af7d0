/*
 * Sets up the client side. Item property predicates let item models switch on states such as
 * blocking, golden, clinging, throwing, heat and "st", and model layers, entity renderers, extra
 * models and a particle factory are bound for the mod's entities and particles. The spade
 * projectile's layer, renderer and two extra models are bound only when Warsenal.isCarvedLoaded is
 * true, the same condition under which the common side registers that projectile. A built-in
 * resource pack is registered last.
 */
package winter.warsenal;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1091;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_5601;
import net.minecraft.class_572;
import net.minecraft.class_7923;

import winter.warsenal.particle.CutlassSweepAttackParticle;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModParticles;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEntities;
import winter.warsenal.render.entity.ClunkySpadeEntityRenderer;
import winter.warsenal.render.entity.FlailEntityRenderer;
import winter.warsenal.render.entity.FlameLashRenderer;
import winter.warsenal.render.entity.model.ClunkySpadeEntityModel;
import winter.warsenal.render.entity.model.FlailEntityModel;
import winter.warsenal.render.entity.model.FlameLashModel;
import winter.warsenal.render.feature.StuckFlailEntityFeatureRenderer;
import winter.warsenal.util.ClingingPredicate;
import winter.warsenal.util.CutlassProgressPredicate;
import winter.warsenal.util.GoldenPredicate;
import winter.warsenal.util.SecondThrownPredicate;
import winter.warsenal.util.ShieldUsePredicate;
import winter.warsenal.util.SpadeUsePredicate;
import winter.warsenal.util.ThrownPredicate;

public class WarsenalClient implements ClientModInitializer {
    /**
     * Each layer location is paired below with a getTexturedModelData supplier through
     * registerModelLayer.
     */
    public static final class_5601 CLUNKY_SPADE = new class_5601(class_2960.method_43902("warsenal", "clunky_spade"), "main");
    public static final class_5601 FLAIL = new class_5601(class_2960.method_43902("warsenal", "flail"), "main");

    @Override
    public void onInitializeClient() {
        // Property names here carry no namespace, unlike the model-layer ids above, and one
        // GoldenPredicate class is used for three different items.
        class_5272.method_27879(ModItems.BUCKLER, new class_2960("blocking"), new ShieldUsePredicate());

        class_5272.method_27879(ModItems.CLUNKY_SPADE, new class_2960("golden"), new GoldenPredicate());
        class_5272.method_27879(ModItems.CLUNKY_SPADE, new class_2960("clinging"), new ClingingPredicate());
        class_5272.method_27879(ModItems.CLUNKY_SPADE, new class_2960("throwing"), new SpadeUsePredicate());
        class_5272.method_27879(ModItems.CLUNKY_SPADE, new class_2960("thrown"), new ThrownPredicate());

        class_5272.method_27879(ModItems.IGNITION_CUTLASS, new class_2960("golden"), new GoldenPredicate());
        class_5272.method_27879(ModItems.IGNITION_CUTLASS, new class_2960("heat"), new CutlassProgressPredicate());

        class_5272.method_27879(ModItems.FLAIL, new class_2960("golden"), new GoldenPredicate());
        class_5272.method_27879(ModItems.FLAIL, new class_2960("st"), new SecondThrownPredicate());

        // WarsenalCarvedEntities.CLUNKY_SPADE_PROJECTILE is only registered by the common side
        // inside the same check, so its renderer is bound only in this branch.
        if (Warsenal.isCarvedLoaded) {
            EntityModelLayerRegistry.registerModelLayer(CLUNKY_SPADE, ClunkySpadeEntityModel::getTexturedModelData);
            EntityRendererRegistry.register(WarsenalCarvedEntities.CLUNKY_SPADE_PROJECTILE, ClunkySpadeEntityRenderer::new);

            // The extra model ids are built from the spade's registered id; for example, an id of
            // warsenal:clunky_spade yields warsenal:clunky_spade_handheld_gold_clinging and
            // warsenal:clunky_spade_handheld_clinging, both with the inventory variant.
            class_2960 spadeId = class_7923.field_41178.method_10221(ModItems.CLUNKY_SPADE);

            // addModels makes these models load even though no item maps to them directly, so they
            // can be looked up by id later.
            ModelLoadingPlugin.register(manager -> {
                manager.addModels(
                        new class_1091(spadeId.method_12836(), spadeId.method_12832() + "_handheld_gold_clinging", "inventory"),
                        new class_1091(spadeId.method_12836(), spadeId.method_12832() + "_handheld_clinging", "inventory")
                );
            });
        }

        // Rendering for Flail //
        EntityModelLayerRegistry.registerModelLayer(FLAIL, FlailEntityModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.FLAIL, FlailEntityRenderer::new);
        // The callback fires once per living-entity renderer; only renderers whose model is a
        // class_572 get StuckFlailEntityFeatureRenderer, which receives the renderer and a value
        // taken from the context.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, renderer, helper, context) -> {
            if (renderer.method_4038() instanceof class_572) helper.register(new StuckFlailEntityFeatureRenderer(renderer, context.method_32168()));
        });

        // Same derivation as for the spade: an id of warsenal:flail gives flail_head_gold and
        // flail_head model ids.
        class_2960 flailId = class_7923.field_41178.method_10221(ModItems.FLAIL);

        ModelLoadingPlugin.register(manager -> {
            manager.addModels(
                    new class_1091(flailId.method_12836(), flailId.method_12832() + "_head_gold", "inventory"),
                    new class_1091(flailId.method_12836(), flailId.method_12832() + "_head", "inventory")
            );
        });

        // Rendering for Flame Lash //

        EntityModelLayerRegistry.registerModelLayer(FlameLashModel.FLAME_LASH, FlameLashModel::getTexturedModelData);
        // Unlike the spade, the flail and flame lash layers and renderers are bound on every run,
        // matching ModEntities, which registers those entities without a condition.
        EntityRendererRegistry.register(ModEntities.FLAME_LASH, FlameLashRenderer::new);

        // Binds the factory to the particle type that ModParticles registers during common setup.
        ParticleFactoryRegistry.getInstance().register(ModParticles.CUTLASS_SWEEP_ATTACK, CutlassSweepAttackParticle.Factory::new);

        // The pack is added only if the mod's own container is found, under the id
        // warsenal:no_katar_model; NORMAL activation leaves it disabled until a player turns it
        // on.
        FabricLoader.getInstance().getModContainer(Warsenal.MOD_ID).ifPresent(modContainer -> {
            ResourceManagerHelper.registerBuiltinResourcePack(Warsenal.id("no_katar_model"), modContainer, ResourcePackActivationType.NORMAL);
        });
    }
}
