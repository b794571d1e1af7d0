/*
 * Drives the buckler in an integrated game and checks the holder's health, the component's
 * blockable-hit count, sounds, durability and the item cooldown. A zombie or an armed player hits
 * the holder after the buckler is raised in the offhand. Each test starts its own game, so no hits
 * or cooldowns carry over between them. raise must run before the first hit, because the asserted
 * window and counts only start once the item has been used.
 */
package winter.warsenal.melee;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.cca.BucklerComponent;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModSounds;

/** Parry window, blockable hits with durability, disabling by cooldown. */
class BucklerTest {
    /**
     * Puts a fresh buckler in the offhand and uses it. It then ticks twice so the use is under way
     * before the caller's first hit. It returns the held stack so its damage can be read later.
     */
    static class_1799 raise(IntegratedGame g, class_3222 p) {
        class_1799 b = new class_1799(ModItems.BUCKLER);
        p.method_6122(class_1268.field_5810, b);
        b.method_7909().method_7836(g.serverWorld, p, class_1268.field_5810);
        g.tick(2);
        return b;
    }

    @Test
    void parryThenBlockThenDisable() {
        IntegratedGame g = IntegratedGame.start();
        class_3222 p = g.player;
        class_1642 z = new class_1642(g.serverWorld);
        z.method_5814(1, 0, 0);
        g.serverWorld.method_8649(z);
        class_1799 b = raise(g, p);
        BucklerComponent c = BucklerComponent.get(p);

        // This hit lands inside the parry window: health stays at 20, all three blockable hits
        // remain, and the parry sound plays at the player.
        z.method_6121(p);
        assertEquals(20.0F, p.method_6032());
        assertEquals(3, c.getBlockableHits());
        assertTrue(g.serverWorld.sounds.stream().anyMatch(s -> s.sound() == ModSounds.BUCKLER_PARRY && s.entity() == p));

        // Five more ticks close the parry window, so this hit is blocked instead, costing one
        // blockable hit and one point of durability.
        g.tick(5);
        z.method_6121(p);
        assertEquals(20.0F, p.method_6032());
        assertEquals(2, c.getBlockableHits());
        assertEquals(1, b.method_7919());

        // Two more blocks take the count from 2 to 0 without starting the cooldown. The next hit
        // is still absorbed, but it lowers the shield and sends entity status 30 to clients.
        z.method_6121(p);
        z.method_6121(p);
        assertEquals(0, c.getBlockableHits());
        assertFalse(p.method_7357().method_7904(ModItems.BUCKLER));
        z.method_6121(p);
        assertEquals(20.0F, p.method_6032());
        assertFalse(p.method_6115());
        assertTrue(g.serverWorld.statuses.contains(new class_1937.Status(p, (byte) 30)));
        // The disable cooldown lasts 40 ticks: still active after 39 and gone after the 40th.
        g.tick(39);
        assertTrue(p.method_7357().method_7904(ModItems.BUCKLER));
        g.tick(1);
        assertFalse(p.method_7357().method_7904(ModItems.BUCKLER));
    }

    @Test
    void playerWithDisarmingAxeDisablesFor80() {
        IntegratedGame g = IntegratedGame.start();
        class_3222 p = g.player;
        class_3222 foe = new class_3222(g.serverWorld, new GameProfile(UUID.randomUUID(), "Foe"));
        foe.method_5814(1, 0, 0);
        g.serverWorld.method_8649(foe);
        foe.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8475));
        assertTrue(foe.method_6047().method_31573(winter.warsenal.util.ModTags.BUCKLER_DISARMING));
        raise(g, p);
        g.tick(5);
        // A foe whose main-hand item carries the disarming tag disables the buckler at once. No
        // damage is taken, the shield drops and no blockable hit is spent; the cooldown then runs
        // 79 + 1 = 80 ticks.
        foe.method_7324(p);
        assertEquals(20.0F, p.method_6032());
        assertFalse(p.method_6115());
        assertEquals(3, BucklerComponent.get(p).getBlockableHits());
        g.tick(79);
        assertTrue(p.method_7357().method_7904(ModItems.BUCKLER));
        g.tick(1);
        assertFalse(p.method_7357().method_7904(ModItems.BUCKLER));
    }
}
