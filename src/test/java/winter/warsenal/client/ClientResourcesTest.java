/*
 * Checks client resources: the sweep particle built through the registered factory, extra item
 * models resolved by the model manager, and a built-in resource pack that is offered but off by
 * default.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1091;
import net.minecraft.class_310;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.particle.CutlassSweepAttackParticle;
import winter.warsenal.registry.ModParticles;

/** The sweep particle factory, the extra models and the built-in pack. */
class ClientResourcesTest {
    static String model(String path) {
        // Returns the id of the baked model found under the inventory variant of the path; an
        // unknown path yields minecraft:builtin/missing, which the model test relies on.
        return class_310.method_1551().method_1554().method_4742(new class_1091("warsenal", path, "inventory")).id().toString();
    }

    @Test
    void sweepParticleComesFromTheRegisteredFactory() {
        IntegratedGame.start();
        // The 0.5 passed as x velocity reaches the factory as the particle's size; at age 0 the
        // sprite is the first of the set, hence the _0 id.
        var particle = class_310.method_1551().field_1713.method_3056(ModParticles.CUTLASS_SWEEP_ATTACK, 0, 1, 0, 0.5, 0, 0);
        assertEquals("warsenal:cutlass_sweep_attack_0", ((CutlassSweepAttackParticle) particle).sprite().id().toString());
    }

    @Test
    void extraModelsResolveAndSpadeOnesOnlyWithCarved() {
        IntegratedGame.start();
        assertEquals("warsenal:item/flail_head", model("flail_head"));
        assertEquals("warsenal:item/flail_head_gold", model("flail_head_gold"));
        // Without carved the spade's extra models are not loaded, so the lookup falls back to the
        // missing model.
        assertEquals("minecraft:builtin/missing", model("clunky_spade_handheld_clinging"));
    }

    @Test
    void noKatarModelPackIsListedButNotEnabled() {
        IntegratedGame.start();
        var packs = class_310.method_1551().method_1520();
        // The pack is listed among the available ones but not among the enabled ones, and its
        // pack.mcmeta is on the classpath.
        assertTrue(packs.method_29206().contains("warsenal:no_katar_model"));
        assertFalse(packs.method_29210().contains("warsenal:no_katar_model"));
        assertNotNull(getClass().getClassLoader().getResource("resourcepacks/no_katar_model/pack.mcmeta"));
    }
}
