/*
 * Adds the mod's items to vanilla loot tables through two Fabric loot events that initialize
 * registers, so it has to run once before tables load. The MODIFY callback appends one extra pool
 * to each matching chest table. Each such pool rolls once and is gated by a chance condition taken
 * from the constants below, and it yields either a mod item or a book item with one mod
 * enchantment. The REPLACE callback rebuilds three archaeology tables as a single pool holding the
 * original first pool's entries plus one weighted mod entry, and it leaves every other table as
 * loaded.
 */
package winter.warsenal.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_79;

public class ModLootTables {

  // "Base" Minecraft loot tables
  public static final class_2960 DESERT_PYRAMID_CHESTS = new class_2960("minecraft", "chests/desert_pyramid");
  public static final class_2960 NETHER_FORTRESS_CHESTS = new class_2960("minecraft", "chests/nether_bridge");
  public static final class_2960 PILLAGER_OUTPOST_CHESTS = new class_2960("minecraft", "chests/pillager_outpost");
  public static final class_2960 WOODLAND_MANSION_CHESTS = new class_2960("minecraft", "chests/woodland_mansion");
  public static final class_2960 RUINED_PORTAL_CHESTS = new class_2960("minecraft", "chests/ruined_portal");
  public static final class_2960 BASTION_OTHER_CHESTS = new class_2960("minecraft", "chests/bastion_other");
  public static final class_2960 BASTION_TREASURE_CHESTS = new class_2960("minecraft", "chests/bastion_treasure");
  public static final class_2960 MINESHAFT_CHESTS = new class_2960("minecraft", "chests/abandoned_mineshaft");
  public static final class_2960 DUNGEON_SIMPLE_CHESTS = new class_2960("minecraft", "chests/simple_dungeon");

  // Item chances
  public static final float KATAR_DESERT_TEMPLE = 0.3f;
  /**
   * Each chance constant is passed to method_932 for one pool. For example, a nether fortress
   * chest gets its extra pool only when the 0.04 chance passes, about one chest in 25. The buckler
   * has separate odds in outposts (about 0.223) and mansions (0.2).
   */
  public static final float IGNITION_CUTLASS_NETHER_FORTRESS = 0.04f;
  public static final float BUCKLER_PILLAGER_OUTPOST = 0.22333334F;
  public static final float BUCKLER_WOODLAND_MANSION = 0.2f;
  public static final float FLAIL_MINESHAFT = 0.12f;
  public static final float FLAME_LASH_RUINED_PORTAL = 0.4F;
  public static final float FLAME_LASH_BASTION_OTHER = 0.25F;
  public static final float FLAME_LASH_BASTION_TREASURE = 0.3F;
  public static final float RECUPERATION_DUNGEON_SIMPLE = 0.3F;
  public static final float LENGTHEN_DUNGEON_SIMPLE = 0.3F;

  public static void initialize() {
    // The callback runs for every loot table being loaded, so each block compares the id and
    // changes only a matching table. supplier.pool appends the new pool and keeps the table's
    // existing pools.
    LootTableEvents.MODIFY.register((resourceManager, lootManager, id, supplier, setter) -> {
      if (DESERT_PYRAMID_CHESTS.equals(id)) { // Desert temple
        // One roll; if the 0.3 chance passes it yields one AURIC_KATAR. About three desert temple
        // chests in ten get a katar on top of their usual loot.
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(KATAR_DESERT_TEMPLE).build())
                .with(class_77.method_411(ModItems.AURIC_KATAR).method_419())
                .method_355();
        supplier.pool(lootPool);
      }

      if (NETHER_FORTRESS_CHESTS.equals(id)) { // Nether fortress
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(IGNITION_CUTLASS_NETHER_FORTRESS).build())
                .with(class_77.method_411(ModItems.IGNITION_CUTLASS).method_419())
                .method_355();
        supplier.pool(lootPool);
      }

      if (PILLAGER_OUTPOST_CHESTS.equals(id)) { // Pillager outpost
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(BUCKLER_PILLAGER_OUTPOST).build())
                .with(class_77.method_411(ModItems.BUCKLER).method_419())
                .method_355();
        supplier.pool(lootPool);
      }

      if (WOODLAND_MANSION_CHESTS.equals(id)) { // Woodland mansion
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(BUCKLER_WOODLAND_MANSION).build())
                .with(class_77.method_411(ModItems.BUCKLER).method_419())
                .method_355();
        supplier.pool(lootPool);
      }

      if (MINESHAFT_CHESTS.equals(id)) { // Mineshaft
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(FLAIL_MINESHAFT).build())
                .with(class_77.method_411(ModItems.FLAIL).method_419())
                .method_355();
        supplier.pool(lootPool);
      }

      if (RUINED_PORTAL_CHESTS.equals(id)) { // Ruined Portal
        // Here the entry is a class_1802.field_8529 item with a class_109 function limited to
        // FLAME_LASH, so the drop is that item carrying the mod enchantment rather than a mod
        // item.
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(FLAME_LASH_RUINED_PORTAL).build())
                .method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_109.class_4954().method_25992(ModEnchantments.FLAME_LASH)))
                .method_355();
        supplier.pool(lootPool);
      }

      if (BASTION_OTHER_CHESTS.equals(id)) { // Bastion Other
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(FLAME_LASH_BASTION_OTHER).build())
                .method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_109.class_4954().method_25992(ModEnchantments.FLAME_LASH)))
                .method_355();
        supplier.pool(lootPool);
      }

      if (BASTION_TREASURE_CHESTS.equals(id)) { // Bastion Treasure
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(FLAME_LASH_BASTION_TREASURE).build())
                .method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_109.class_4954().method_25992(ModEnchantments.FLAME_LASH)))
                .method_355();
        supplier.pool(lootPool);
      }

      // The dungeon table matches both this block and the next, so it gets two independent pools.
      // With 0.3 each, a chest gets both books 9% of the time, exactly one 42% and neither 49%.
      if (DUNGEON_SIMPLE_CHESTS.equals(id)) { // Dungeon
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(RECUPERATION_DUNGEON_SIMPLE).build())
                .method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_109.class_4954().method_25992(ModEnchantments.RECUPERATION)))
                .method_355();
        supplier.pool(lootPool);
      }

      if (DUNGEON_SIMPLE_CHESTS.equals(id)) { // Dungeon
        class_55 lootPool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .conditionally(class_219.method_932(LENGTHEN_DUNGEON_SIMPLE).build())
                .method_351(class_77.method_411(class_1802.field_8529)
                        .method_438(new class_109.class_4954().method_25992(ModEnchantments.LENGTHEN)))
                .method_355();
        supplier.pool(lootPool);
      }
    });

    // archeological site stuff
    LootTableEvents.REPLACE.register((resourceManager, lootManager, id, original, source) -> {
      if (TRAIL_RUINS_RARE.equals(id)) {
        // Copies the entries of the original's first pool into a mutable list. The index requires
        // the original to have at least one pool, and its other pools are not carried into the
        // result.
        List<class_79> entries = new ArrayList<>(Arrays.asList(original.field_943[0].field_953));
        // method_437(3) sets the entry's weight. Against, say, ten entries of weight 1, the spade
        // is picked 3 times in 13.
        entries.add(class_77.method_411(ModItems.CLUNKY_SPADE).method_437(3).method_419());
        final class_55.class_56 pool = class_55.method_347()
                .with(entries);
        // The rebuilt table holds only this pool, whose builder is given nothing beyond its
        // entries.
        return class_52.method_324().method_336(pool).method_338();
      }
      if (DESERT_PYRAMID_ARCHEOLOGY.equals(id)) {
        List<class_79> entries = new ArrayList<>(Arrays.asList(original.field_943[0].field_953));
        // Same rebuild for the desert pyramid site, adding a book entry with ENGAGE at weight 2.
        // The desert well block below uses weight 3.
        entries.add(class_77.method_411(class_1802.field_8529).method_438(new class_109.class_4954().method_25992(ModEnchantments.ENGAGE)).method_437(2).method_419());
        final class_55.class_56 pool = class_55.method_347()
                .with(entries);
        return class_52.method_324().method_336(pool).method_338();
      }
      if (DESERT_WELL_ARCHEOLOGY.equals(id)) {
        List<class_79> entries = new ArrayList<>(Arrays.asList(original.field_943[0].field_953));
        entries.add(class_77.method_411(class_1802.field_8529).method_438(new class_109.class_4954().method_25992(ModEnchantments.ENGAGE)).method_437(3).method_419());
        final class_55.class_56 pool = class_55.method_347()
                .with(entries);
        return class_52.method_324().method_336(pool).method_338();
      }
      return null;
    });
  }

  /**
   * These ids are declared after initialize but are read only when the lambda runs, and by then
   * static initialization has finished.
   */
  private static final class_2960 TRAIL_RUINS_RARE = new class_2960("minecraft", "archaeology/trail_ruins_rare");
  private static final class_2960 DESERT_PYRAMID_ARCHEOLOGY = new class_2960("minecraft", "archaeology/desert_pyramid");
  private static final class_2960 DESERT_WELL_ARCHEOLOGY = new class_2960("minecraft", "archaeology/desert_well");
}
