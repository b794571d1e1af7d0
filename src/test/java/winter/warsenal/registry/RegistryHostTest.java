/*
 * Checks registrations against a started game: the order of the combat creative tab, that the
 * mod's damage types resolve through the server world, and which items carry the buckler-disarming
 * tag. Each test starts the game before reading anything.
 */
package winter.warsenal.registry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7706;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Test;
import winter.warsenal.util.ModTags;

/** The creative tab, and the damage types and the disarming tag as data. */
class RegistryHostTest {
    @Test
    void combatTabPlacesEachItemAfterItsAnchor() {
        IntegratedGame.start();
        // Builds the tab's entries as items. Each mod item must sit right after its anchor, and
        // the flail and then the spade must follow the one axe. A missing anchor makes indexOf
        // return -1, so the check would read index 0.
        List<class_1792> tab = class_7706.buildEntries(class_7706.field_40202).stream().map(class_1799::method_7909).toList();
        assertEquals(ModItems.BUCKLER, tab.get(tab.indexOf(class_1802.field_8255) + 1));
        assertEquals(ModItems.AURIC_KATAR, tab.get(tab.indexOf(class_1802.field_8547) + 1));
        int axe = tab.indexOf(class_1802.field_22025);
        assertEquals(List.of(ModItems.FLAIL, ModItems.CLUNKY_SPADE), tab.subList(axe + 1, axe + 3));
        assertEquals(ModItems.IGNITION_CUTLASS, tab.get(tab.indexOf(class_1802.field_22022) + 1));
    }

    @Test
    void damageTypesResolveThroughTheWorldAndAxesDisarm() {
        IntegratedGame game = IntegratedGame.start();
        // Created with an attacker, the damage source reports that player as its attacker. Without
        // one it still carries the requested type.
        class_1282 lash = ModDamageTypes.create(game.serverWorld, ModDamageTypes.FLAME_LASH, game.player);
        assertTrue(lash.method_49708(ModDamageTypes.FLAME_LASH));
        assertSame(game.player, lash.method_5529());
        assertTrue(ModDamageTypes.create(game.serverWorld, ModDamageTypes.BACKLASH).method_49708(ModDamageTypes.BACKLASH));
        // Three axes must carry the tag, and the cutlass's anchor item must not. The item's name
        // labels any failure.
        for (class_1792 axe : new class_1792[] {class_1802.field_8406, class_1802.field_8556, class_1802.field_22025}) {
            assertTrue(new class_1799(axe).method_31573(ModTags.BUCKLER_DISARMING), axe.toString());
        }
        assertFalse(new class_1799(class_1802.field_22022).method_31573(ModTags.BUCKLER_DISARMING));
    }
}
