/*
 * Model predicate that gives 1.0 when Warsenal.isCarvedLoaded is set, the entity is non-null, the
 * stack's item is a SpadeItem and SpadeManager holds a live spade for the stack's ID.
 */
package winter.warsenal.util;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.item.SpadeItem;

public class ThrownPredicate implements class_6395 {
    public ThrownPredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {

        UUID stackId = SpadeManager.getShovelId(stack);
        // A stack with no ID gives a null key, and the HashMap returns null for it, so existing is
        // null and the result is 0.0.
        ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId) ;
        if (Warsenal.isCarvedLoaded)
            return entity != null && stack.method_7909() instanceof SpadeItem && existing != null && existing.method_5805() ? 1.0f : 0.0f;
        else return 0.0f;
    }
}
