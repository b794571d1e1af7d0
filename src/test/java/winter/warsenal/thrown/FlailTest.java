/*
 * Checks the thrown flail. Use throws a flail entity that hooks a zombie and lowers the thrower's
 * attack damage while it is out. A second use pulls the hooked mob, and the flail is removed after
 * it returns, leaving a cooldown. A zombie with a raised shield sends the flail back unhooked. In
 * open air the flail turns back once it is past its 7.5 chain.
 */
package winter.warsenal.thrown;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;

/** The thrown flail hooks, pulls, is blocked by a shield and returns. */
class FlailTest {
    /**
     * Gives a Lengthen II flail only when the main hand is empty, then ticks once. Each call uses
     * the held item and returns the first flail entity found, or null. A repeat call while one is
     * out returns the same entity.
     */
    static FlailEntity use(IntegratedGame g) {
        class_3222 p = g.player;
        if (p.method_6047().method_7960()) {
            class_1799 s = new class_1799(ModItems.FLAIL);
            s.method_7978(ModEnchantments.LENGTHEN, 2);
            p.method_6122(class_1268.field_5808, s);
            g.tick(1);
        }
        p.method_6047().method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        for (class_1297 e : g.serverWorld.method_18112()) {
            if (e instanceof FlailEntity f) {
                return f;
            }
        }
        return null;
    }

    /**
     * Spawns the zombie straight ahead at z=4.5, inside the 7.5 chain.
     */
    static class_1642 zombie(IntegratedGame g) {
        class_1642 z = new class_1642(g.serverWorld);
        z.method_5814(0.5, 0, 4.5);
        g.serverWorld.method_8649(z);
        return z;
    }

    /**
     * Ticks until done holds, for at most 40 ticks, and fails if it still does not hold.
     */
    static void tickUntil(IntegratedGame g, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            g.tick(1);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    void hooksPullsReturnsAndCoolsDown() {
        IntegratedGame g = IntegratedGame.start();
        class_1642 z = zombie(g);
        FlailEntity f = use(g);
        class_3222 p = g.player;
        double full = p.method_26825(class_5134.field_23721);
        assertEquals(7.5F, f.getChainLength());
        tickUntil(g, () -> z.method_6032() < 20.0F);
        // The hit takes the zombie from 20 to 13 and hooks it. One tick later the player's attack
        // damage is 3.5 below its earlier value.
        assertEquals(13.0F, z.method_6032());
        assertSame(z, f.getHookedEntity());
        g.tick(1);
        assertEquals(full - 3.5, p.method_26825(class_5134.field_23721), 1e-9);

        // Using again while the zombie is hooked sets the zombie's z speed to 0.15 times the
        // player-to-flail z gap and starts the return. The zombie then moves toward the player on
        // the next tick.
        assertSame(f, use(g));
        assertEquals(0.15 * (p.method_23321() - f.method_23321()), z.method_18798().field_1350, 1e-6);
        assertTrue(f.method_7441());
        g.tick(1);
        assertTrue(z.method_23321() < 4.5);
        tickUntil(g, f::method_31481);
        // After removal the cooldown still holds 14 ticks later and ends on the 15th, by which
        // time attack damage is back to full.
        class_1796 cd = p.method_7357();
        g.tick(14);
        assertTrue(cd.method_7904(ModItems.FLAIL));
        assertEquals(full, p.method_26825(class_5134.field_23721), 1e-9);
        g.tick(1);
        assertFalse(cd.method_7904(ModItems.FLAIL));
    }

    @Test
    void aRaisedShieldSendsItBack() {
        IntegratedGame g = IntegratedGame.start();
        class_1642 z = zombie(g);
        z.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8255));
        // The zombie raises a shield, so the flail returns without dealing damage, the shield goes
        // down and nothing is hooked.
        z.method_6019(class_1268.field_5808);
        FlailEntity f = use(g);
        tickUntil(g, f::method_7441);
        assertEquals(20.0F, z.method_6032());
        assertFalse(z.method_6115());
        assertNull(f.getHookedEntity());
        g.tick(1);
        // Progress 0.99 one tick later matches 99 of 100 ticks remaining.
        assertEquals(0.99F, g.player.method_7357().method_7905(ModItems.FLAIL, 0.0F), 1e-6);
        // Removal's short cooldown must not cut the running 100-tick one.
        tickUntil(g, f::method_31481);
        g.tick(20);
        assertTrue(g.player.method_7357().method_7904(ModItems.FLAIL));
    }

    @Test
    void turnsBackPastTheChainInOpenAir() {
        IntegratedGame g = IntegratedGame.start();
        // Pitch -20 aims upward so nothing is hit. The loop keeps the distance from the tick
        // before the flail turns back and from the tick it turns. These two distances must
        // straddle 7.5.
        g.player.method_36457(-20);
        FlailEntity f = use(g);
        double before = 0, at = 0;
        while (!f.method_7441()) {
            before = at;
            at = Math.sqrt(f.method_5858(g.player));
            g.tick(1);
        }
        assertTrue(before <= 7.5 && at > 7.5, before + " " + at);
        tickUntil(g, f::method_31481);
    }
}
