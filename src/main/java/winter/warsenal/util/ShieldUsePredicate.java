/*
 * Model predicate: while the entity uses this very stack (compared with ==, not equality) it gives
 * 1.0, or 0.5 if method_5845 equals the fixed UUID string. Otherwise that UUID gives 0.4, and any
 * other entity or a null one gives 0.0.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

public class ShieldUsePredicate implements class_6395 {
    public ShieldUsePredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        return entity != null && entity.method_6115() && entity.method_6030() == stack ? entity.method_5845().equals("3f2a9c1e-7b4d-4e8a-9c61-2d5e8f0a1b7c") ? 0.5f : 1.0f
                : entity != null && entity.method_5845().equals("3f2a9c1e-7b4d-4e8a-9c61-2d5e8f0a1b7c") ? 0.4f : 0.0f;
    }
}
