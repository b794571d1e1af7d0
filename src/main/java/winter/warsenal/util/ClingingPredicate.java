/*
 * Model predicate that gives 1.0 only when Warsenal.isCarvedLoaded is set, an entity is present
 * and class_1890.method_8225 reports CLINGING above zero on the stack; otherwise it gives 0.0.
 */
package winter.warsenal.util;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_638;
import net.minecraft.class_6395;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;

public class ClingingPredicate implements class_6395 {
    public ClingingPredicate() {
    }

    public float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        // Because the flag is tested first, CLINGING is never read when the flag is false.
        if (Warsenal.isCarvedLoaded)
            return entity != null && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, stack) > 0 ? 1.0f : 0.0f;
        else return 0.0f;
    }
}
