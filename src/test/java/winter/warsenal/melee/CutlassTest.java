/*
 * Checks the ignition cutlass's heat, which rises by 1 per tick while the player runs holding it.
 * An attack at 300 heat spends it on a sweep and starts a 200-tick cooldown. The Flame Lash use
 * fires a lash at 130 heat but not at 100. The fields build a new game per test, since JUnit makes
 * a fresh instance for each test method. The component read at setup is the same object the later
 * asserts read.
 */
package winter.warsenal.melee;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.entity.FlameLashEntity;
import winter.warsenal.registry.*;

/** Heat from speed, the overheat attack and sweep, and the Flame Lash use. */
class CutlassTest {
    IntegratedGame g = IntegratedGame.start();
    class_3222 p = g.player;
    IgnitionCutlassComponent c = IgnitionCutlassComponent.get(p);

    /**
     * Gives the server player a fresh cutlass, enchanted with Flame Lash only when the level is
     * above zero, and gives the client player a copy so client-side particles can be checked. For
     * each tick it sets a forward velocity of 0.5 with a slight downward part and ticks once, so
     * 100 ticks give 100 heat.
     */
    class_1799 run(int ticks, int flameLash) {
        class_1799 s = new class_1799(ModItems.IGNITION_CUTLASS);
        if (flameLash > 0) {
            s.method_7978(ModEnchantments.FLAME_LASH, flameLash);
        }
        p.method_6122(class_1268.field_5808, s);
        g.clientPlayer.method_6122(class_1268.field_5808, s.method_7972());
        for (int i = 0; i < ticks; i++) {
            p.method_18799(new class_243(0.5, -0.08, 0));
            g.tick(1);
        }
        return s;
    }

    @Test
    void heatBuildsThenOverheatAttackSweeps() {
        run(100, 0);
        // At 100 heat the attribute carries a modifier under this fixed id with amount 5.0.
        assertEquals(100F, c.overHeat);
        UUID id = UUID.fromString("4f4dbf1b-88c7-4587-be0c-bf05e573d82a");
        assertEquals(5.0, p.method_5996(class_5134.field_23721).method_6199(id).method_6186(), 1e-6);
        // The second run adds to the first: 100 + 200 = 300 heat.
        run(200, 0);
        assertEquals(300F, c.overHeat);
        class_1642 z = new class_1642(g.serverWorld);
        z.method_5814(p.method_23317() + 1, 0, p.method_23321());
        g.serverWorld.method_8649(z);
        // Attacking at 300 heat resets heat to 0 and sets a 200-tick cooldown. It shows the
        // cutlass sweep particle, and the other particle type checked next must not appear.
        p.method_7324(z);
        assertEquals(0F, c.overHeat);
        assertEquals(200F, c.overHeatCooldown);
        assertTrue(g.serverWorld.particles.stream().anyMatch(x -> x.type() == ModParticles.CUTLASS_SWEEP_ATTACK));
        assertTrue(g.serverWorld.particles.stream().noneMatch(x -> x.type() == class_2398.field_11227));
        // hasOverHeatCooldown holds for 199 ticks and clears on the 200th.
        g.tick(199);
        assertTrue(c.hasOverHeatCooldown());
        g.tick(1);
        assertFalse(c.hasOverHeatCooldown());
    }

    @Test
    void flameLashAtQuarterHeat() {
        // After 130 ticks the client shows the particle checked next and the use succeeds. The
        // lash carries the heat as a fraction, 0.26 here, just as 400 heat gives 0.8 in
        // FlameLashTest.
        class_1799 s = run(130, 2);
        assertTrue(g.clientWorld.particles.stream().anyMatch(x -> x.type() == class_2398.field_11251));
        assertEquals(class_1269.field_5812, s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808).method_5467());
        FlameLashEntity lash = (FlameLashEntity) g.serverWorld.method_8333(p, p.method_5829().method_1014(5), e -> e instanceof FlameLashEntity).get(0);
        assertEquals(0.26F, lash.getOverHeat(), 1e-6);
        assertEquals(2, lash.getLevel());
        assertEquals(1.2, lash.method_18798().field_1350, 1e-6);
        // Casting costs the caster one health point as backlash damage and sets 60 fire ticks. It
        // also spends the heat into the same 200-tick cooldown the overheat attack uses.
        assertEquals(19F, p.method_6032());
        assertTrue(p.method_6081().method_49708(ModDamageTypes.BACKLASH));
        assertEquals(60, p.method_20802());
        assertEquals(0F, c.overHeat);
        assertEquals(200F, c.overHeatCooldown);
    }

    @Test
    void flameLashBelowQuarterHeatDoesNothing() {
        // At 100 heat the use does nothing: no lash, no damage, heat kept at 100 and no cooldown.
        class_1799 s = run(100, 2);
        s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        assertTrue(g.serverWorld.method_8333(p, p.method_5829().method_1014(5), e -> e instanceof FlameLashEntity).isEmpty());
        assertEquals(20F, p.method_6032());
        assertEquals(100F, c.overHeat);
        assertFalse(c.hasOverHeatCooldown());
    }
}
