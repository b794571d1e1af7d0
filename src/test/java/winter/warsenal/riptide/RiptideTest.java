/*
 * Checks how riptide changes what the player reports for the depth strider level and the movement
 * multiplier. In water with riptide ticks set, depth strider reads 0 and the multiplier rises from
 * 0.8 to 0.83. Clearing the riptide ticks restores both.
 */
package winter.warsenal.riptide;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3222;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;

/** EnchantmentHelperMixin and LivingEntityMixin while riptiding. */
class RiptideTest {
    @Test
    void riptideInWaterDropsDepthStriderAndRaisesTheMultiplier() {
        class_3222 player = IntegratedGame.start().player;
        class_1799 boots = new class_1799(class_1802.field_8285);
        boots.method_7978(class_1893.field_9128, 3);
        player.method_5673(class_1304.field_6166, boots);
        // Sets the water flag; the raised multiplier needs it.
        player.field_5957 = true;
        player.method_6018(20);
        assertEquals(0, class_1890.method_8232(player));
        assertEquals(0.83F, player.method_6120(), 1e-6);
        player.method_6018(0);
        assertEquals(3, class_1890.method_8232(player));
        assertEquals(0.8F, player.method_6120(), 1e-6);
    }

    @Test
    void bonusNeedsWaterAndNoDolphinsGraceAndDepthStriderNeedsALiveEntity() {
        class_3222 player = IntegratedGame.start().player;
        // Riptiding out of water keeps the base 0.8.
        player.method_6018(20);
        assertEquals(0.8F, player.method_6120(), 1e-6);
        player.field_5957 = true;
        // In water but with dolphin's grace, the bonus is also withheld.
        player.method_6092(new class_1293(class_1294.field_5900, 100));
        assertEquals(0.8F, player.method_6120(), 1e-6);
        class_1799 boots = new class_1799(class_1802.field_8285);
        boots.method_7978(class_1893.field_9128, 2);
        player.method_5673(class_1304.field_6166, boots);
        // At health 0 the player is not alive, so depth strider is read normally as 2 even while
        // riptiding.
        player.method_6033(0);
        assertEquals(2, class_1890.method_8232(player));
    }
}
