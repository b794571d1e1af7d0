/*
 * Checks the auric katar's combo. Each charged hit on the zombie raises a successive-hit count,
 * which adds attack damage and speed. The count resets after a stretch without hits. The Engage
 * enchantment builds up charges over time that give the same bonus before any hit, and attacks
 * spend them.
 */
package winter.warsenal.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.cca.KatarComponent;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModSounds;

/** Successive hits from charged attacks, their reset, and Engage charges. */
class KatarTest {
    IntegratedGame g = IntegratedGame.start();
    class_3222 p = g.player;
    class_1642 z = new class_1642(g.serverWorld);

    /**
     * dmg and speed read the current attribute values, so they include every modifier the katar
     * adds.
     */
    double dmg() {
        return p.method_26825(class_5134.field_23721);
    }

    double speed() {
        return p.method_26825(class_5134.field_23723);
    }

    /**
     * Must run before any attack. The zombie gets 1000 max health and health so it survives every
     * hit, and it stands at x=1 within reach. One tick lets the held katar's attributes apply
     * before the base values are read.
     */
    void hold(class_1799 katar) {
        z.method_5996(class_5134.field_23716).method_6192(1000);
        z.method_6033(1000);
        z.method_5814(1, 0, 0);
        g.serverWorld.method_8649(z);
        p.method_6122(class_1268.field_5808, katar);
        g.tick(1);
    }

    @Test
    void chargedHitsStackAndReset() {
        hold(new class_1799(ModItems.AURIC_KATAR));
        double d0 = dmg(), s0 = speed();
        assertEquals(6.5, d0, 1e-6);
        assertEquals(1.5, s0, 1e-6);
        // This attack comes right after equipping, before the attack cooldown recharges, so it is
        // not charged and adds no hit.
        p.method_7324(z);
        assertEquals(d0, dmg(), 1e-6);
        assertEquals(0, KatarComponent.get(p).getSuccessiveHits());
        // Each hit waits 14 ticks, more than 20 / 1.5 ≈ 13.3, so every one is charged and five
        // hits give a count of 5.
        for (int i = 0; i < 5; i++) {
            g.tick(14);
            p.method_7324(z);
        }
        assertEquals(5, KatarComponent.get(p).getSuccessiveHits());
        var combo = g.serverWorld.sounds.stream().filter(x -> x.sound() == ModSounds.KATAR_COMBO).toList();
        assertEquals(5, combo.size());
        // Five hits add 1.75 damage and 0.5 speed, that is 0.35 and 0.1 per hit, and the fifth
        // combo sound plays at pitch 1.325.
        assertEquals(1.325F, combo.get(4).pitch(), 1e-5);
        assertEquals(d0 + 1.75, dmg(), 1e-5);
        assertEquals(s0 + 0.5, speed(), 1e-5);
        // Swapping the katar out for a tick and back does not clear the combo.
        class_1799 katar = p.method_6047();
        p.method_6122(class_1268.field_5808, class_1799.field_8037);
        g.tick(1);
        p.method_6122(class_1268.field_5808, katar);
        g.tick(1);
        assertEquals(d0 + 1.75, dmg(), 1e-5);
        // The reset counts from the last hit: the bonus is still present after 1 + 1 + 58 = 60
        // ticks and gone after the 61st.
        g.tick(58);
        assertEquals(d0 + 1.75, dmg(), 1e-5);
        g.tick(1);
        assertEquals(0, KatarComponent.get(p).getSuccessiveHits());
        assertEquals(d0, dmg(), 1e-6);
        assertEquals(s0, speed(), 1e-6);
    }

    @Test
    void engageSpendsCharges() {
        class_1799 katar = new class_1799(ModItems.AURIC_KATAR);
        katar.method_7978(ModEnchantments.ENGAGE, 1);
        hold(katar);
        KatarComponent c = KatarComponent.get(p);
        // Engage starts at one charge and holds 5 after 500 ticks. Five charges give the same
        // +1.75 damage as five successive hits.
        assertEquals(1, c.getEngageHits());
        g.tick(500);
        assertEquals(5, c.getEngageHits());
        assertEquals(6.5 + 1.75, dmg(), 1e-5);
        // Both attacks spend a charge each, leaving 3, even though neither adds a successive hit.
        // Three charges give +1.05 damage and +0.3 speed.
        p.method_7324(z);
        p.method_7324(z);
        assertEquals(3, c.getEngageHits());
        assertEquals(0, c.getSuccessiveHits());
        assertEquals(6.5 + 1.05, dmg(), 1e-5);
        assertEquals(1.5 + 0.3, speed(), 1e-5);
    }
}
