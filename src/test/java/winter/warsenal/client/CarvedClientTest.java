/*
 * Tests the clunky spade's client side, run only under the carved tag: its clinging, throwing and
 * thrown model predicates, the arm pose after a throw, and the thrown spade's rendering with its
 * vine. Each test assigns the shared game g first, because value reads the client world and player
 * from it.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;
import net.minecraft.class_572;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEntities;

/** Predicates, renderer, arm pose and extra models of the clunky spade, which exists only with carved. */
@Tag("carved")
class CarvedClientTest {
    static IntegratedGame g;

    static float value(String name, class_1799 stack) {
        // Looks up the predicate registered for the spade under the given name and calls it with
        // the client world, the client player and seed 0.
        return class_5272.method_27878(ModItems.CLUNKY_SPADE, new class_2960(name)).call(stack, g.clientWorld, g.clientPlayer, 0);
    }

    @Test
    void thrownSpadePredicatesAndEmptyArmPose() {
        g = IntegratedGame.start();
        var spade = new class_1799(ModItems.CLUNKY_SPADE);
        // CLINGING at level 1 makes the clinging predicate read 1 before any use.
        spade.method_7978(WarsenalCarvedEnchantments.CLINGING, 1);
        g.player.method_6122(class_1268.field_5808, spade);
        var cp = g.clientPlayer;
        // The client gets a copy, so the client and server stacks change separately from here on.
        cp.method_6122(class_1268.field_5808, spade.method_7972());
        assertEquals(1f, value("clinging", cp.method_6047()));
        assertEquals(0f, value("throwing", cp.method_6047()));
        ModItems.CLUNKY_SPADE.method_7836(g.clientWorld, cp, class_1268.field_5808);
        ModItems.CLUNKY_SPADE.method_7836(g.serverWorld, g.player, class_1268.field_5808);
        // Once the client player is using the stack, throwing reads 1.
        assertEquals(1f, value("throwing", cp.method_6047()));
        g.tick(10);
        // After ten ticks, use ends on both sides.
        cp.method_6075();
        g.player.method_6075();
        // The server's stack now carries the thrown spade's id; the inventory sync copies it over.
        cp.method_6122(class_1268.field_5808, spade.method_7972());
        assertEquals(1f, value("thrown", cp.method_6047()));
        EntityRenderersTest.render(cp);
        var model = ((class_1007) class_310.method_1551().method_1561().method_3953(cp)).method_4038();
        assertEquals(class_572.class_573.field_3409, model.field_3395);
    }

    @Test
    void spadeDrawsItsModelAndAVineSegmentPerHalfBlock() {
        g = IntegratedGame.start();
        var spade = WarsenalCarvedEntities.CLUNKY_SPADE_PROJECTILE.method_5883(g.clientWorld);
        spade.method_7432(g.clientPlayer);
        var leash = g.clientPlayer.method_30951(1);
        // Placed 3.2 blocks along x from the player's leash point: ceil(3.2 × 2) = 7 half-block
        // segments, one vine quad each, as asserted below.
        spade.method_5814(leash.field_1352 + 3.2, leash.field_1351, leash.field_1350);
        g.clientWorld.method_8649(spade);
        assertEquals(7, EntityRenderersTest.render(spade).quads(new class_2960("warsenal", "textures/entity/vine.png")));
        // drawnModel reports the first model the item renderer recorded during that render.
        assertEquals("warsenal:item/clunky_spade_handheld_clinging", EntityRenderersTest.drawnModel());
        // The gold clinging model resolves here, while ClientResourcesTest finds the spade models
        // missing without carved.
        assertEquals("warsenal:item/clunky_spade_handheld_gold_clinging", ClientResourcesTest.model("clunky_spade_handheld_gold_clinging"));
    }
}
