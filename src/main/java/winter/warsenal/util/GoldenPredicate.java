/*
 * Model predicate that gives 1.0 when the entity's method_5845 string equals one fixed UUID
 * string, and 0.0 for any other entity or a null one; the stack is not examined.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

public class GoldenPredicate implements class_6395 {
    public GoldenPredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        return entity != null && entity.method_5845().equals("3f2a9c1e-7b4d-4e8a-9c61-2d5e8f0a1b7c") ? 1.0f : 0.0f;
    }
}
