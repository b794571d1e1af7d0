/*
 * Checks each mod enchantment against what the host asks of it. assertRules gathers all eight
 * answers into one list, so a single assertEquals shows every mismatch together, labelled with the
 * enchantment. Launch.init runs before any registry object is read.
 */
package winter.warsenal.enchantment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1935;
import net.fabricmc.loader.impl.Launch;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;

/** What the host asks an enchantment (anvil and table acceptance, levels, power, offers). */
class EnchantmentRulesTest {
    private static boolean accepts(class_1887 enchantment, class_1935 item) {
        return enchantment.method_8192(new class_1799(item));
    }

    /** Own item accepted, the other refused; max level; powers 15..61 at level 1; treasure; trade flag; never random. */
    private static void assertRules(class_1887 e, class_1935 own, class_1935 other, int maxLevel, boolean traded) {
        // List order: accepted on own item, accepted on the other, max level, min and max power at
        // level 1, treasure flag, trade flag, random-selection flag.
        assertEquals(List.of(true, false, maxLevel, 15, 61, true, traded, false), List.of(accepts(e, own), accepts(e, other),
                e.method_8183(), e.method_8182(1), e.method_20742(1), e.method_8193(), e.method_25949(), e.method_25950()), e.toString());
    }

    @Test
    void eachEnchantmentKeepsToItsItem() {
        Launch.init();
        assertRules(ModEnchantments.ENGAGE, ModItems.AURIC_KATAR, ModItems.IGNITION_CUTLASS, 1, false);
        assertRules(ModEnchantments.FLAME_LASH, ModItems.IGNITION_CUTLASS, ModItems.AURIC_KATAR, 3, false);
        assertRules(ModEnchantments.LENGTHEN, ModItems.FLAIL, ModItems.BUCKLER, 3, true);
        assertRules(ModEnchantments.RECUPERATION, ModItems.FLAIL, ModItems.BUCKLER, 4, false);
        // EnchantmentMixin: the katar takes weapon enchantments, but not sweeping.
        assertTrue(accepts(class_1893.field_9118, ModItems.AURIC_KATAR));
        assertFalse(accepts(class_1893.field_9118, ModItems.BUCKLER));
        // The second vanilla enchantment is refused on the katar even though the first is
        // accepted.
        assertFalse(accepts(class_1893.field_9115, ModItems.AURIC_KATAR));
    }

    @Test
    @Tag("carved")
    void clingingKeepsToTheSpade() {
        Launch.init();
        // CLINGING is loaded only under the carved tag, so it is checked in its own tagged test.
        assertRules(WarsenalCarvedEnchantments.CLINGING, ModItems.CLUNKY_SPADE, ModItems.AURIC_KATAR, 1, false);
    }
}
