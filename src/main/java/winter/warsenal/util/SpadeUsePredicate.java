/*
 * Model predicate that gives 1.0 only when Warsenal.isCarvedLoaded is set, the entity is using
 * this exact stack (compared with ==) and the stack's method_7976 result is class_1839.field_8951;
 * otherwise it gives 0.0.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;

public class SpadeUsePredicate implements class_6395 {
    public SpadeUsePredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        if (Warsenal.isCarvedLoaded)
            return entity != null && entity.method_6115() && entity.method_6030() == stack && stack.method_7976() == class_1839.field_8951 ? 1.0f : 0.0f;
        else return 0.0f;
    }
}
