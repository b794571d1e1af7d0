/*
 * Model predicate that gives 1.0 when the entity's FlailComponent reports hasExistingFlail, and
 * 0.0 otherwise. The stack is ignored, so the result depends only on the holder.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.FlailComponent;

public class SecondThrownPredicate implements class_6395 {
    public SecondThrownPredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        return entity != null && FlailComponent.get(entity).hasExistingFlail() ? 1.0f : 0.0f;
    }
}
