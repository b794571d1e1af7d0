/*
 * Tracks spade entities in a static map keyed by a UUID stored in each item stack's tag under
 * SHOVEL_ID_KEY. tryAddShovel creates that ID if needed and refuses while a live entity already
 * holds it, whereas lookups read the ID without creating it. Dead entries stay in the map until
 * cleanup, removeShovel or clearAll drops them.
 */
package winter.warsenal.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import winter.warsenal.entity.ClunkySpadeEntity;

public class SpadeManager {
    private static final Map<UUID, ClunkySpadeEntity> spadesByStackId = new HashMap<>();
    public static final String SHOVEL_ID_KEY = "shovel_id";

    public static void cleanup() {
        spadesByStackId.entrySet().removeIf(entry -> {
            ClunkySpadeEntity entity = entry.getValue();
            return entity == null || !entity.method_5805();
        });
    }

    public static Collection<ClunkySpadeEntity> getAllActiveShovels() {
        // Returns a view of the map's values, so dead entities that have not been pruned yet
        // appear in it.
        return spadesByStackId.values();
    }

    public static ClunkySpadeEntity getShovelByUUID(UUID uuid) {
        return spadesByStackId.get(uuid);
    }

    public static boolean tryAddShovel(class_1799 stack, ClunkySpadeEntity shovel) {
        UUID shovelId = getOrCreateShovelId(stack);
        ClunkySpadeEntity existing = spadesByStackId.get(shovelId);

        // A live entity registered under the ID blocks the new one; a dead or absent entry is
        // simply overwritten by put.
        if (existing != null && existing.method_5805()) {
            return false;
        }

        spadesByStackId.put(shovelId, shovel);
        return true;
    }

    public static ClunkySpadeEntity getShovel(class_1799 stack) {
        UUID shovelId = getShovelId(stack);
        return shovelId != null ? spadesByStackId.get(shovelId) : null;
    }

    /**
     * Only the map entry is removed; the stack keeps its ID, which clearShovelId removes
     * separately.
     */
    public static void removeShovel(class_1799 stack) {
        UUID shovelId = getShovelId(stack);
        if (shovelId != null) {
            spadesByStackId.remove(shovelId);
        }
    }

    public static void clearAll() {
        // Iterating a copied array keeps the loop valid even if method_5650 changes the map.
        for (ClunkySpadeEntity shovel : spadesByStackId.values().toArray(new ClunkySpadeEntity[0])) {
            if (shovel != null) {
                shovel.method_5650(class_1297.class_5529.field_26999);
            }
        }
        spadesByStackId.clear();
    }


    public static UUID getOrCreateShovelId(class_1799 stack) {
        // method_7948 is used without a null check, while getShovelId null-checks method_7969. The
        // first call on an untagged stack stores a new random UUID, and later calls read that same
        // UUID back.
        class_2487 tag = stack.method_7948();

        if (tag.method_10545(SHOVEL_ID_KEY)) {
            return tag.method_25926(SHOVEL_ID_KEY);
        } else {
            UUID newId = UUID.randomUUID();
            tag.method_25927(SHOVEL_ID_KEY, newId);
            return newId;
        }
    }

    public static UUID getShovelId(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag != null && tag.method_10545(SHOVEL_ID_KEY)
                ? tag.method_25926(SHOVEL_ID_KEY)
                : null;
    }

    public static void clearShovelId(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag != null) {
            tag.method_10551(SHOVEL_ID_KEY);
        }
    }
}
