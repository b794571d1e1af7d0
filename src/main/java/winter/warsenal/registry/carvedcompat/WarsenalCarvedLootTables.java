/*
 * Hooks Fabric's loot table modify event to add one pool to the jungle temple chest table. The
 * pool is added only if Warsenal.isCarvedLoaded is true at the moment that table is modified.
 * initialize has to run before loot tables load for the listener to take effect.
 */
package winter.warsenal.registry.carvedcompat;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

import winter.warsenal.Warsenal;

public class WarsenalCarvedLootTables {
    public static final class_2960 JUNGLE_TEMPLE_CHESTS = new class_2960("minecraft", "chests/jungle_temple");
    /**
     * Roll chance for the added pool: 0.3 means roughly 3 of every 10 such chests receive the
     * entry.
     */
    public static final float CLINGING_JUNGLE_TEMPLE = 0.3F;

    public static void initialize() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, supplier, setter) -> {
            if (Warsenal.isCarvedLoaded && JUNGLE_TEMPLE_CHESTS.equals(id)) {
                // The pool rolls once and is gated by the random-chance condition. It holds a
                // single item entry whose loot function offers CLINGING as its only enchantment.
                class_55 lootPool = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .conditionally(class_219.method_932(CLINGING_JUNGLE_TEMPLE).build())
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954().method_25992(WarsenalCarvedEnchantments.CLINGING)))
                        .method_355();
                supplier.pool(lootPool);
            }
        });
    }
}
