/*
 * Replaces the result of getDepthStrider with 0 for an entity that passes method_5805, is not
 * method_31481, and has positive riptideTicks read through LivingEntityAccessor. In every other
 * case the computed value passes through unchanged.
 */
package winter.warsenal.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

    @Inject(method = "getDepthStrider", at = @At("TAIL"), cancellable = true)
    private static void warsenal$fixRiptide(class_1309 entity, CallbackInfoReturnable<Integer> cir) {
        if (entity.method_5805() && !entity.method_31481() && ((LivingEntityAccessor) entity).getRiptideTicks() > 0) {
            cir.setReturnValue(0); // Cancel depth strider effect when riptiding
        }
    }
}
