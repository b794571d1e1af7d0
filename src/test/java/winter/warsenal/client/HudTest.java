/*
 * Draws the crosshair and an item slot into a recording draw context and compares the recorded
 * draws as strings. crosshair formats each draw as texture path, position, uv and size. slot keeps
 * only fills one pixel high, the slot bars, as position, width and color. The tests write
 * component state on the client player directly and check the bars it produces.
 */
package winter.warsenal.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.server.IntegratedGame;

import org.junit.jupiter.api.Test;

import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.cca.KatarComponent;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;

/** The parry crosshair (InGameHudMixin) and the slot bars (DrawContextMixin). */
class HudTest {
    static List<String> crosshair() {
        var ctx = new class_332();
        // Runs the HUD's crosshair drawing; the buckler's parry state decides which texture shows.
        class_310.method_1551().field_1705.method_1736(ctx);
        return ctx.draws.stream().map(d -> d.texture().method_12832() + " " + d.x1() + "," + d.y1() + " " + d.u() + "," + d.v() + " " + d.width() + "x" + d.height()).toList();
    }

    /** The slot's fills as "x y width color". */
    static List<String> slot(class_1799 stack) {
        var ctx = new class_332();
        ctx.method_51432(class_310.method_1551().field_1772, stack, 0, 0, null);
        return ctx.draws.stream().filter(d -> d.kind().equals("fill") && d.height() == 1)
                .map(d -> d.x1() + " " + d.y1() + " " + d.width() + " " + Integer.toHexString(d.color())).toList();
    }

    @Test
    void raisedBucklerInTheParryWindowSwapsTheCrosshair() {
        var g = IntegratedGame.start();
        g.clientPlayer.method_6122(class_1268.field_5808, new class_1799(ModItems.BUCKLER));
        ModItems.BUCKLER.method_7836(g.clientWorld, g.clientPlayer, class_1268.field_5808);
        // Two ticks of use put the buckler in its parry window; the centered 15x15 crosshair sits
        // at (427 - 15) / 2 = 206 and (240 - 15) / 2 = 112 by integer division.
        g.tick(2);
        // 427x240 GUI; attack charge 1 of 5 ticks -> (int) (0.2 * 17) = 3 px of the indicator.
        assertEquals(List.of("textures/gui/parry_crosshair.png 206,112 0,0 15x15",
                "textures/gui/parry_crosshair.png 205,129 36,94 16x4",
                "textures/gui/parry_crosshair.png 205,129 52,94 3x4"), crosshair());
        // Five more ticks end the window: the vanilla icons crosshair returns, with no indicator
        // draws.
        g.tick(5);
        assertEquals(List.of("textures/gui/icons.png 206,112 0,0 15x15"), crosshair());
    }

    @Test
    void cutlassHeatAndKatarChargesDrawSlotBars() {
        var g = IntegratedGame.start();
        var heat = IgnitionCutlassComponent.get(g.clientPlayer);
        // Heat 250 draws a 7 px bar in the heat color; at heat 0, a cooldown of 100 draws the same
        // width in a darker color.
        heat.overHeat = 250;
        var cutlass = new class_1799(ModItems.IGNITION_CUTLASS);
        assertEquals(List.of("2 13 7 ffed8620"), slot(cutlass));
        heat.overHeat = 0;
        heat.overHeatCooldown = 100;
        assertEquals(List.of("2 13 7 ff8d531c"), slot(cutlass));

        var katar = new class_1799(ModItems.AURIC_KATAR);
        katar.method_7978(ModEnchantments.ENGAGE, 1);
        // With ENGAGE and 3 engage hits the slot shows a 14 px background, an 8 px fill and black
        // one-pixel marks every 3 px from x 3 to 12.
        KatarComponent.get(g.clientPlayer).engageHits = 3;
        assertEquals(List.of("1 13 14 ff66716d", "1 13 8 ffe4332f", "3 13 1 ff000000", "6 13 1 ff000000",
                "9 13 1 ff000000", "12 13 1 ff000000"), slot(katar));
        KatarComponent.get(g.clientPlayer).engageHits = 5;
        // At 5 engage hits no bar is drawn at all.
        assertEquals(List.of(), slot(katar));
        KatarComponent.get(g.clientPlayer).successiveHits = 2;
        // On a katar without ENGAGE, 2 successive hits give a 6 px bar as the second fill.
        assertEquals("1 13 6 ffdf8b24", slot(new class_1799(ModItems.AURIC_KATAR)).get(1));
    }
}
