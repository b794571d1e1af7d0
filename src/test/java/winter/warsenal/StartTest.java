/*
 * Starts the game entry point and checks what it prints as registered, and checks that mixins take
 * effect in a running integrated game. startPrints swaps standard output for a buffer around the
 * launch and returns the printed lines. The two start tests match those lines against fixed name
 * lists: without the carved tag only REGISTERED must appear, and with it CARVED must appear as
 * well. The mixin test drives a server player through an accessor and a buckler use, ticking the
 * game one step at a time.
 */
package winter.warsenal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

import winter.warsenal.mixin.LivingEntityAccessor;
import winter.warsenal.registry.ModItems;

/** The start registers the mod, and Mixin applies its mixins. */
class StartTest {
    /**
     * Exact lines the launch prints, one per registry entry as "registry namespace:path"; matching
     * is by whole line, so a changed id or spacing fails containsAll.
     */
    static final List<String> REGISTERED = List.of("item warsenal:buckler", "item warsenal:auric_katar",
            "item warsenal:clunky_spade", "item warsenal:ignition_cutlass", "item warsenal:flail",
            "enchantment warsenal:engage", "enchantment warsenal:flame_lash", "enchantment warsenal:recuperation",
            "enchantment warsenal:lengthen", "entity_type warsenal:flame_lash", "entity_type warsenal:flail",
            "particle_type warsenal:cutlass_sweep_attack", "sound_event warsenal:item.warsenal.buckler_parry",
            "sound_event warsenal:item.warsenal.katar_combo", "sound_event warsenal:item.warsenal.flail.reel",
            "sound_event warsenal:item.warsenal.flail.shield_break", "sound_event warsenal:item.warsenal.flail.shoot");
    /**
     * Entries present only when the carved tests run; the untagged test requires that none of them
     * is printed.
     */
    static final List<String> CARVED = List.of("enchantment warsenal:clinging", "entity_type warsenal:clunky_spade",
            "sound_event warsenal:item.warsenal.clunky_spade.return");

    static List<String> startPrints() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so every println reaches the buffer before the lines are read back.
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored even when the launch throws, so later tests print to the real console
            // again.
            System.setOut(out);
        }
        // Decodes with the platform charset and splits on any line terminator, so each
        // registration line is one list element.
        return printed.toString().lines().toList();
    }

    @Test
    void startPrintsWhatTheModRegisters() {
        List<String> printed = startPrints();
        // Failure messages are suppliers, so the full printed list is built only when an assertion
        // fails.
        assertTrue(printed.containsAll(REGISTERED), printed::toString);
        assertTrue(CARVED.stream().noneMatch(printed::contains), printed::toString);
    }

    @Test
    @Tag("carved")
    void startWithCarvedRegistersTheSpadeParts() {
        List<String> printed = startPrints();
        assertTrue(printed.containsAll(REGISTERED) && printed.containsAll(CARVED), printed::toString);
    }

    @Test
    void mixinsAreAppliedThroughTheLoader() {
        IntegratedGame game = IntegratedGame.start();
        class_3222 player = game.player;
        // The value is set through the game method and read back through the accessor interface;
        // the cast only works if the accessor mixin was applied to the player class.
        player.method_6018(7);
        assertEquals(7, ((LivingEntityAccessor) player).getRiptideTicks());

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.BUCKLER));
        ModItems.BUCKLER.method_7836(game.serverWorld, player, class_1268.field_5808);
        game.tick(1);
        // After one used tick the buckler does not block yet.
        assertFalse(player.method_6039());
        game.tick(1);
        // Vanilla blocks only after 5 used ticks; LivingEntityMixin lets a buckler block after 2.
        assertTrue(player.method_6039());
    }
}
