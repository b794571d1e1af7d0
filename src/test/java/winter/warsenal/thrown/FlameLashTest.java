/*
 * Checks the flame lash entity on its own. lash makes one by giving a Flame Lash II cutlass 400
 * heat and using it, then finds the entity in the server world. The tests check its damage and
 * fire on a zombie, its removal one tick after hitting a block, and its removal at age 100.
 */
package winter.warsenal.thrown;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.entity.FlameLashEntity;
import winter.warsenal.registry.ModDamageTypes;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;

/** The flame lash entity's hit, block end and lifetime. */
class FlameLashTest {
    /**
     * Setting heat directly skips the run-up, and 400 heat gives the lash 0.8. fail throws, so the
     * final return is never reached.
     */
    static FlameLashEntity lash(IntegratedGame g) {
        class_1799 s = new class_1799(ModItems.IGNITION_CUTLASS);
        s.method_7978(ModEnchantments.FLAME_LASH, 2);
        g.player.method_6122(class_1268.field_5808, s);
        IgnitionCutlassComponent.get(g.player).overHeat = 400;
        s.method_7909().method_7836(g.serverWorld, g.player, class_1268.field_5808);
        for (class_1297 e : g.serverWorld.method_18112()) {
            if (e instanceof FlameLashEntity l) {
                return l;
            }
        }
        return fail("no lash");
    }

    @Test
    void hitsAZombieForSixteenAndTwelveSecondsOfFire() {
        IntegratedGame g = IntegratedGame.start();
        class_1642 z = new class_1642(g.serverWorld);
        z.method_5814(0.5, 0, 3.5);
        g.serverWorld.method_8649(z);
        FlameLashEntity l = lash(g);
        // At level 2 the lash moves at 1.2 along z and is 1.6 wide.
        assertEquals(0.8F, l.getOverHeat());
        assertEquals(2, l.getLevel());
        assertEquals(1.2, l.method_18798().field_1350, 1e-6);
        assertEquals(1.6F, l.method_17681(), 1e-6);
        // Waits up to 5 ticks for the hit. The zombie drops from 20 to 4 under flame lash damage
        // and burns for 240 ticks, which is twelve seconds.
        for (int i = 0; i < 5 && z.method_6032() == 20.0F; i++) {
            g.tick(1);
        }
        assertEquals(4.0F, z.method_6032());
        assertTrue(z.method_6081().method_49708(ModDamageTypes.FLAME_LASH));
        assertEquals(240, z.method_20802());
    }

    @Test
    void goneTheTickAfterABlockHitOrAtAge100() {
        IntegratedGame g = IntegratedGame.start();
        // A stone block at (0,1,3) blocks the lash's path. The hit flag is set, the entity stays
        // for one more tick, and then it is removed.
        g.serverWorld.method_8501(new class_2338(0, 1, 3), class_2246.field_10340.method_9564());
        FlameLashEntity l = lash(g);
        for (int i = 0; i < 5 && !l.field_7588; i++) {
            g.tick(1);
        }
        assertTrue(l.field_7588);
        assertFalse(l.method_31481());
        g.tick(1);
        assertTrue(l.method_31481());

        // In a fresh game with open air, the lash still exists after 99 ticks at the player's eye
        // height minus 0.1, and it is gone on the 100th tick.
        g = IntegratedGame.start();
        l = lash(g);
        g.tick(99);
        assertFalse(l.method_31481());
        assertEquals(g.player.method_23320() - 0.1, l.method_23318(), 1e-6);
        g.tick(1);
        assertTrue(l.method_31481());
    }
}
