/*
 * Renders the flail, a flail hooked in a zombie and the flame lash into a recording buffer, then
 * counts quads per texture or checks which item model was drawn. render clears the item renderer's
 * record first, so drawnModel sees only what the latest render drew. toClient copies a server
 * entity into the client world with the same id, position and tracked data, so client rendering
 * works from the server's state.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.cca.FlailComponent;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.entity.FlameLashEntity;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;

/** The flail and flame lash renderers, and the stuck flail head on a hooked zombie. */
class EntityRenderersTest {
    /**
     * Chain texture; the number of quads drawn with it is the number of chain links.
     */
    static final class_2960 CHAIN = new class_2960("warsenal", "textures/entity/arnium_chain.png");

    static class_4597.Recording render(class_1297 e) {
        var rec = new class_4597.Recording();
        // Clears the item record so drawnModel reports only this render.
        class_310.method_1551().method_1480().rendered.clear();
        // Renders at the origin with yaw 0 and partial tick 1 into the recording consumer.
        class_310.method_1551().method_1561().method_3954(e, 0, 0, 0, 0, 1, new class_4587(), rec, 15728880);
        return rec;
    }

    static String drawnModel() {
        var drawn = class_310.method_1551().method_1480().rendered;
        // Returns "none" when no item model was drawn, as for a hooked flail.
        return drawn.isEmpty() ? "none" : drawn.get(0).model().id().toString();
    }

    /** The client's copy of a server entity, as its spawn and tracker packets build it. */
    static <T extends class_1297> T toClient(IntegratedGame g, T e) {
        // A new entity of the same type, built in the client world.
        @SuppressWarnings("unchecked") T c = (T) e.method_5864().method_5883(g.clientWorld);
        c.method_5838(e.method_5628());
        c.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
        g.clientWorld.method_8649(c);
        // Applies all of the server's tracked data entries, as a tracker packet would, so state
        // such as the hooked entity carries over.
        c.method_5841().method_12779(e.method_5841().method_46357());
        return c;
    }

    @Test
    void flailDrawsHeadAndChainOfThreeLinksPerHalfBlock() {
        var g = IntegratedGame.start();
        var flail = ModEntities.FLAIL.method_5883(g.clientWorld);
        flail.method_7432(g.clientPlayer);
        var leash = g.clientPlayer.method_30951(1);
        // Placed 3.2 blocks along z from the leash point: ceil(3.2 × 2) = 7 half-block segments
        // times 3 links = 21 chain quads.
        flail.method_5814(leash.field_1352, leash.field_1351, leash.field_1350 + 3.2);
        g.clientWorld.method_8649(flail);
        assertEquals(21, render(flail).quads(CHAIN));
        assertEquals("warsenal:item/flail_head", drawnModel());
    }

    @Test
    void hookedFlailHidesItsHeadAndTheZombieWearsIt() {
        var g = IntegratedGame.start();
        var zombie = new class_1642(g.serverWorld);
        zombie.method_5814(0, 0, 3);
        g.serverWorld.method_8649(zombie);
        g.player.method_6122(class_1268.field_5808, new class_1799(ModItems.FLAIL));
        ModItems.FLAIL.method_7836(g.serverWorld, g.player, class_1268.field_5808);
        // After six ticks the thrown flail has hooked the zombie placed at z 3.
        g.tick(6);
        FlailEntity served = FlailComponent.get(g.player).getFlail();
        assertEquals(zombie, served.getHookedEntity());

        var clientZombie = toClient(g, zombie);
        var flail = toClient(g, served);
        // The client copy gets the client player as owner, whose leash point the chain length
        // below is measured from.
        flail.method_7432(g.clientPlayer);
        assertEquals(clientZombie, flail.getHookedEntity());
        var rec = render(flail);
        assertEquals("none", drawnModel());
        // The same rule computed from the actual distance: half-block segments rounded up, three
        // links each.
        int links = (int) Math.ceil(flail.method_19538().method_1022(g.clientPlayer.method_30951(1)) * 2) * 3;
        assertEquals(links, rec.quads(CHAIN));
        // The zombie's render draws the flail head item that the hooked flail left out.
        render(clientZombie);
        assertEquals("warsenal:item/flail_head", drawnModel());
    }

    @Test
    void flameLashFrameFollowsAgeAndSizeFollowsLevel() {
        var g = IntegratedGame.start();
        var lash = ModEntities.FLAME_LASH.method_5883(g.clientWorld);
        lash.setLevel(2);
        // With level 2 and age 5 the lash uses flame_lash_3 and spans 2 blocks on z, both pinned
        // below.
        lash.field_6012 = 5;
        g.clientWorld.method_8649(lash);
        var rec = render(lash);
        // Only the first recorded render layer is checked.
        var layer = rec.vertices.keySet().iterator().next();
        assertEquals(new class_2960("warsenal", "textures/entity/flame_lash_3.png"), layer.texture());
        var v = rec.vertices.get(layer);
        double min = v.stream().mapToDouble(x -> x.z()).min().getAsDouble();
        double max = v.stream().mapToDouble(x -> x.z()).max().getAsDouble();
        assertEquals(2.0, max - min, 1e-4);
    }
}
