/*
 * Checks that KatarComponent and IgnitionCutlassComponent survive an NBT save and load, start over
 * on respawn, and that server values reach the client player. Each test starts its own integrated
 * game.
 */
package winter.warsenal.cca;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.registry.ModItems;

/** Components saved and loaded with the entity, synced to the client twin, reset on respawn. */
class ComponentsTest {
    @Test
    void katarStateSavedLoadedAndNotCopiedOnRespawn() {
        IntegratedGame g = IntegratedGame.start();
        class_3222 p = g.player;
        class_1642 z = new class_1642(g.serverWorld);
        z.method_5814(1, 0, 0);
        g.serverWorld.method_8649(z);
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.AURIC_KATAR));
        g.tick(14);
        p.method_7324(z);
        g.tick(1);
        // The saved compound is loaded into a fresh player built with the same profile, so the
        // values read back come only from NBT.
        class_2487 nbt = p.method_5647(new class_2487());
        class_3222 loaded = new class_3222(g.serverWorld, p.method_7334());
        loaded.method_5651(nbt);
        KatarComponent k = KatarComponent.get(loaded);
        assertEquals(1, k.getSuccessiveHits());
        // One tick after the hit the saved duration reads 59.
        assertEquals(59, k.successiveHitsDuration);
        // respawn yields a new player whose katar hits read 0, so the component state is not
        // carried over.
        assertEquals(0, KatarComponent.get(g.respawn()).getSuccessiveHits());
    }

    @Test
    void serverCutlassStateReachesClientTwin() {
        IntegratedGame g = IntegratedGame.start();
        g.player.method_6122(class_1268.field_5808, new class_1799(ModItems.IGNITION_CUTLASS));
        for (int i = 0; i < 10; i++) {
            // The velocity is set again before every tick; after ten ticks the server's overHeat
            // reads 10.
            g.player.method_18799(new class_243(0.5, -0.08, 0));
            g.tick(1);
        }
        IgnitionCutlassComponent server = IgnitionCutlassComponent.get(g.player);
        IgnitionCutlassComponent client = IgnitionCutlassComponent.get(g.clientPlayer);
        assertEquals(10F, server.overHeat);
        assertEquals(server.cutlassSpeed, client.cutlassSpeed);
        // the client applies the server's 10, then ticks its own copy once
        assertEquals(11F, client.overHeat);
    }
}
