/*
 * Exposes the riptideTicks field of class_1309 as getRiptideTicks, which EnchantmentHelperMixin
 * reads to cancel the depth strider effect.
 */
package winter.warsenal.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
    @Accessor("riptideTicks")
    int getRiptideTicks();
}
