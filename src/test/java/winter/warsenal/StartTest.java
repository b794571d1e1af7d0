package winter.warsenal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.mixin.LivingEntityAccessor;
import winter.warsenal.registry.ModItems;

/** Jobs 1 and the mixin bootstrap: the start registers the mod and Mixin applies its mixins. */
class StartTest {
    @Test
    void startRegistersTheFiveItems() {
        Launch.init();
        for (String item : new String[] {"buckler", "auric_katar", "clunky_spade", "ignition_cutlass", "flail"}) {
            assertTrue(class_7923.field_41178.method_10235().contains(Warsenal.id(item)), item);
        }
    }

    @Test
    void mixinsAreAppliedThroughTheLoader() {
        IntegratedGame game = IntegratedGame.start();
        class_3222 player = game.player;
        player.method_6018(7);
        assertEquals(7, ((LivingEntityAccessor) player).getRiptideTicks());

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.BUCKLER));
        ModItems.BUCKLER.method_7836(game.serverWorld, player, class_1268.field_5808);
        game.tick(1);
        assertFalse(player.method_6039());
        game.tick(1);
        // Vanilla blocks only after 5 used ticks; LivingEntityMixin lets a buckler block after 2.
        assertTrue(player.method_6039());
    }
}
