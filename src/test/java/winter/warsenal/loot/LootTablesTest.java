/*
 * Loads loot tables under vanilla ids through the loot manager with the mod's changes applied,
 * always starting from the same two-pool table, and inspects the pools that result. Chest tables
 * get extra pools appended, each one roll on a random chance of a single item. Archaeology tables
 * keep only their first pool and gain one weighted entry in it. Untouched tables keep both pools,
 * as the jungle temple without carved and the warm ocean ruin show.
 */
package winter.warsenal.loot;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.impl.loot.LootManagerStandIn;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_79;
import net.minecraft.server.IntegratedGame;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;

/** Chest loot (MODIFY) and archaeology (REPLACE), as the loot manager loads the game's tables. */
class LootTablesTest {
    /** A game table: one pool of a gold ingot (weight 5) and a diamond, and a second pool of iron. */
    private static class_52 original() {
        // First pool: gold at weight 5 and diamond at the default weight 1; second pool: iron.
        // This fixed layout lets the tests count pools and check entry order.
        return class_52.method_324()
                .method_336(class_55.method_347().method_351(class_77.method_411(class_1802.field_8695).method_437(5)).method_351(class_77.method_411(class_1802.field_8477)))
                .method_336(class_55.method_347().method_351(class_77.method_411(class_1802.field_8620))).method_338();
    }

    private static class_55[] load(String path) {
        // Builds the table under the given minecraft id from original and returns its pools after
        // the mod's changes.
        return LootManagerStandIn.load(new class_2960("minecraft", path), original()).field_943;
    }

    /** The pool is one roll on a random chance, of one item entry, enchanted randomly with the given one. */
    private static void assertExtraPool(class_55 pool, float chance, class_1792 item, class_1887 enchantment) {
        // Exactly one roll, a single random-chance condition with the exact float chance, and one
        // entry of the expected item.
        assertEquals(new class_44(1.0F), pool.rolls());
        assertEquals(List.of(new class_219(chance)), pool.conditions());
        class_77 entry = (class_77) pool.field_953[0];
        assertEquals(1, pool.field_953.length);
        assertSame(item, entry.item());
        // Lists the enchantments of each function on the entry: no functions when enchantment is
        // null, otherwise one function holding only that enchantment.
        assertEquals(enchantment == null ? List.of() : List.of(List.of(enchantment)), entry.functions().stream().map(f -> f.enchantments()).toList());
    }

    @Test
    void chestTablesGainOneChancePool() {
        IntegratedGame.start();
        // Each row holds the table, chance, item and the book's enchantment or null; chances
        // compare as exact floats, hence 0.22333334F.
        Object[][] cases = {{"desert_pyramid", 0.3F, ModItems.AURIC_KATAR, null}, {"nether_bridge", 0.04F, ModItems.IGNITION_CUTLASS, null},
                {"pillager_outpost", 0.22333334F, ModItems.BUCKLER, null}, {"woodland_mansion", 0.2F, ModItems.BUCKLER, null},
                {"abandoned_mineshaft", 0.12F, ModItems.FLAIL, null}, {"ruined_portal", 0.4F, class_1802.field_8529, ModEnchantments.FLAME_LASH},
                {"bastion_other", 0.25F, class_1802.field_8529, ModEnchantments.FLAME_LASH}, {"bastion_treasure", 0.3F, class_1802.field_8529, ModEnchantments.FLAME_LASH}};
        for (Object[] c : cases) {
            class_55[] pools = load("chests/" + c[0]);
            // The base table's two pools plus the one added.
            assertEquals(3, pools.length, (String) c[0]);
            assertExtraPool(pools[2], (Float) c[1], (class_1792) c[2], (class_1887) c[3]);
        }
        class_55[] dungeon = load("chests/simple_dungeon");
        // The simple dungeon gains two pools, recuperation at index 2 and lengthen at index 3.
        assertEquals(4, dungeon.length);
        assertExtraPool(dungeon[2], 0.3F, class_1802.field_8529, ModEnchantments.RECUPERATION);
        assertExtraPool(dungeon[3], 0.3F, class_1802.field_8529, ModEnchantments.LENGTHEN);
        // Without carved the jungle temple keeps only the base table's two pools.
        assertEquals(2, load("chests/jungle_temple").length);
    }

    @Test
    void archaeologyTablesKeepTheFirstPoolAndAddTheirEntry() {
        IntegratedGame.start();
        // Each row holds the table, the added item, its weight and its enchantment or null.
        Object[][] cases = {{"trail_ruins_rare", ModItems.CLUNKY_SPADE, 3, null}, {"desert_pyramid", class_1802.field_8529, 2, ModEnchantments.ENGAGE},
                {"desert_well", class_1802.field_8529, 3, ModEnchantments.ENGAGE}};
        for (Object[] c : cases) {
            class_55[] pools = load("archaeology/" + c[0]);
            // Replacing leaves a single pool: the base table's second pool is dropped.
            assertEquals(1, pools.length, (String) c[0]);
            class_79[] entries = pools[0].field_953;
            // The base entries keep their order and the new entry comes third, with weights 5, 1
            // and the row's weight.
            assertEquals(List.of(class_1802.field_8695, class_1802.field_8477, c[1]), List.of(entries).stream().map(e -> ((class_77) e).item()).toList());
            assertEquals(List.of(5, 1, c[2]), List.of(entries).stream().map(e -> ((class_77) e).weight()).toList());
            assertEquals(c[3] == null ? List.of() : List.of(List.of(c[3])), ((class_77) entries[2]).functions().stream().map(f -> f.enchantments()).toList());
        }
        // The warm ocean ruin is left as loaded, with both pools.
        assertEquals(2, load("archaeology/ocean_ruin_warm").length);
    }

    @Test
    @Tag("carved")
    void jungleTempleGainsTheClingingBookWithCarved() {
        IntegratedGame.start();
        class_55[] pools = load("chests/jungle_temple");
        assertEquals(3, pools.length);
        // With carved the jungle temple gains a third pool: a book with CLINGING on a 0.3 chance.
        assertExtraPool(pools[2], 0.3F, class_1802.field_8529, WarsenalCarvedEnchantments.CLINGING);
    }
}
