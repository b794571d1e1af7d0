/*
 * Calls the model predicates registered for each item with the client world and a chosen entity,
 * and checks the values they return. The shared game g is set first, because value reads the
 * client world from it.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;

/** The model predicates WarsenalClient registers, as item models query them. */
class PredicatesTest {
    static IntegratedGame g;

    static float value(class_1792 item, String name, class_1799 stack, class_1309 entity) {
        return class_5272.method_27878(item, new class_2960(name)).call(stack, g.clientWorld, entity, 0);
    }

    @Test
    void predicatesAnswerAsTheirClassesCompute() {
        g = IntegratedGame.start();
        var p = g.clientPlayer;
        var buckler = new class_1799(ModItems.BUCKLER);
        p.method_6122(class_1268.field_5810, buckler);
        // Holding the buckler is not enough; the predicate reads 1 only while the player is using
        // that stack.
        assertEquals(0f, value(ModItems.BUCKLER, "blocking", buckler, p));
        ModItems.BUCKLER.method_7836(g.clientWorld, p, class_1268.field_5810);
        assertEquals(1f, value(ModItems.BUCKLER, "blocking", buckler, p));
        // A copy of the stack reads 0, so the predicate matches only the exact stack in use.
        assertEquals(0f, value(ModItems.BUCKLER, "blocking", buckler.method_7972(), p));

        var cutlass = new class_1799(ModItems.IGNITION_CUTLASS);
        IgnitionCutlassComponent.get(p).overHeat = 400;
        // An overHeat of 400 on the holder's component gives 0.6; with no entity the predicate
        // returns 0.
        assertEquals(0.6f, value(ModItems.IGNITION_CUTLASS, "heat", cutlass, p));
        assertEquals(0f, value(ModItems.IGNITION_CUTLASS, "heat", cutlass, null));

        var flail = new class_1799(ModItems.FLAIL);
        assertEquals(0f, value(ModItems.FLAIL, "st", flail, p));
        // The client spawns the thrown flail and sets its owner, as the spawn packet does.
        ModEntities.FLAIL.method_5883(g.clientWorld).method_7432(p);
        assertEquals(1f, value(ModItems.FLAIL, "st", flail, p));

        var golden = new class_1642(g.clientWorld);
        // With this fixed UUID the zombie reads 1 for golden while the player reads 0; the same
        // zombie also gives the buckler's blocking predicate 0.4 without using anything.
        golden.method_5826(UUID.fromString("3f2a9c1e-7b4d-4e8a-9c61-2d5e8f0a1b7c"));
        assertEquals(0f, value(ModItems.FLAIL, "golden", flail, p));
        assertEquals(1f, value(ModItems.FLAIL, "golden", flail, golden));
        assertEquals(0.4f, value(ModItems.BUCKLER, "blocking", buckler, golden));

        // Without carved the spade's predicates stay 0.
        var spade = new class_1799(ModItems.CLUNKY_SPADE);
        for (String name : new String[] {"clinging", "throwing", "thrown"}) {
            // The predicate name is the failure message, so the failing one is named.
            assertEquals(0f, value(ModItems.CLUNKY_SPADE, name, spade, p), name);
        }
    }
}
