/*
 * Checks the clunky spade in two modes. Without the carved enchantments, or without Clinging on
 * the stack, it acts as a shovel: use passes, grass becomes path and path becomes dirt. With
 * Clinging, holding use and releasing throws a spade entity that lodges in a block. Holding use
 * then pulls the player toward it, sneaking fixes a rope length, and swinging recalls it. Tests
 * tagged carved take Clinging from the carved compatibility enchantments.
 */
package winter.warsenal.thrown;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;

/** The Clinging spade's throw, grapple, rope and recall; without Clinging or carved, a shovel. */
class ClunkySpadeTest {
    /**
     * Collects every spade entity in the server world, so tests can count them and take the thrown
     * one.
     */
    static java.util.List<class_1297> spades(IntegratedGame g) {
        return java.util.stream.StreamSupport.stream(g.serverWorld.method_18112().spliterator(), false).filter(e -> e instanceof ClunkySpadeEntity).toList();
    }

    /** Use passes; on a block it makes a path of grass and dirt of a path. */
    static void shovel(IntegratedGame g, class_1799 s) {
        class_3222 p = g.player;
        p.method_6122(class_1268.field_5808, s);
        // A plain use must pass without starting item use.
        assertEquals(class_1269.field_5811, s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808).method_5467());
        assertFalse(p.method_6115());
        // Two separate blocks at floor level minus one, so the two conversions cannot interfere
        // with each other.
        class_2338 grass = new class_2338(2, -1, 0), path = new class_2338(0, -1, 2);
        g.serverWorld.method_8501(grass, class_2246.field_10219.method_9564());
        g.serverWorld.method_8501(path, class_2246.field_10194.method_9564());
        for (class_2338 pos : new class_2338[] {grass, path}) {
            s.method_7909().method_7884(new class_1838(g.serverWorld, p, class_1268.field_5808, s, pos, class_2350.field_11036));
        }
        assertTrue(g.serverWorld.method_8320(grass).method_27852(class_2246.field_10194));
        assertTrue(g.serverWorld.method_8320(path).method_27852(class_2246.field_10566));
    }

    @Test
    void withoutCarvedAShovel() {
        // A plain spade acts as a shovel.
        shovel(IntegratedGame.start(), new class_1799(ModItems.CLUNKY_SPADE));
    }

    @Tag("carved")
    @Test
    void withoutClingingAShovel() {
        IntegratedGame g = IntegratedGame.start();
        // With carved present, a stack without Clinging still acts as a shovel. A Clinging stack
        // used on grass returns pass and leaves the grass unchanged.
        shovel(g, new class_1799(ModItems.CLUNKY_SPADE));
        class_1799 s = new class_1799(ModItems.CLUNKY_SPADE);
        s.method_7978(WarsenalCarvedEnchantments.CLINGING, 1);
        g.player.method_6122(class_1268.field_5808, s);
        class_2338 grass = new class_2338(2, -1, 2);
        g.serverWorld.method_8501(grass, class_2246.field_10219.method_9564());
        assertEquals(class_1269.field_5811, s.method_7909().method_7884(new class_1838(g.serverWorld, g.player, class_1268.field_5808, s, grass, class_2350.field_11036)));
        assertTrue(g.serverWorld.method_8320(grass).method_27852(class_2246.field_10219));
    }

    @Tag("carved")
    @Test
    void throwStickGrappleShortenRecall() {
        IntegratedGame g = IntegratedGame.start();
        class_3222 p = g.player;
        // A four-high stone column at z=6 is the target the thrown spade lodges in.
        for (int y = 0; y < 4; y++) {
            g.serverWorld.method_8501(new class_2338(0, y, 6), class_2246.field_10340.method_9564());
        }
        class_1799 s = new class_1799(ModItems.CLUNKY_SPADE);
        s.method_7978(WarsenalCarvedEnchantments.CLINGING, 1);
        p.method_6122(class_1268.field_5808, s);
        // Releasing after 7 ticks throws nothing. Releasing after 10 ticks throws a spade moving
        // at 2.5 along z.
        s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        g.tick(7);
        p.method_6075();
        assertTrue(spades(g).isEmpty());
        s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        g.tick(10);
        p.method_6075();
        ClunkySpadeEntity e = (ClunkySpadeEntity) spades(g).get(0);
        assertEquals(2.5, e.method_18798().field_1350, 1e-6);
        // Using again while a spade is out neither starts use nor throws a second one.
        s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        assertFalse(p.method_6115());
        assertEquals(1, spades(g).size());

        // Waits up to 10 ticks for the spade to lodge.
        for (int i = 0; i < 10 && !e.isInplanted(); i++) {
            g.tick(1);
        }
        assertTrue(e.isInplanted());
        // Using with a lodged spade starts use and pulls the player in, so the distance drops by
        // more than 0.5 over 2 ticks.
        s.method_7909().method_7836(g.serverWorld, p, class_1268.field_5808);
        assertTrue(p.method_6115());
        double d = Math.sqrt(e.method_5858(p));
        g.tick(2);
        assertTrue(Math.sqrt(e.method_5858(p)) < d - 0.5);
        // Releasing and then sneaking fixes the rope length at the current distance.
        p.method_6075();
        p.method_5660(true);
        assertEquals((float) Math.sqrt(e.method_5858(p)), e.getRopeLength());
        // Swinging the main hand recalls the spade, which must be removed within 40 ticks. The
        // stack's use action is then checked.
        p.method_6104(class_1268.field_5808);
        for (int i = 0; i < 40 && !e.method_31481(); i++) {
            g.tick(1);
        }
        assertTrue(e.method_31481());
        assertEquals(class_1839.field_8951, s.method_7909().method_7853(s));
    }
}
