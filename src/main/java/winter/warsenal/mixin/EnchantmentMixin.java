/*
 * Widens isAcceptableItem for two item types by running after the original check and only turning
 * false into true. KatarItem stacks accept any enchantment whose field_9083 is field_9074, except
 * class_1903 ones. FlailItem stacks accept LengthenEnchantment and RecuperationEnchantment.
 */
package winter.warsenal.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1903;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import winter.warsenal.enchantment.LengthenEnchantment;
import winter.warsenal.enchantment.RecuperationEnchantment;
import winter.warsenal.item.FlailItem;
import winter.warsenal.item.KatarItem;

@Mixin(class_1887.class)
public class EnchantmentMixin {
    @Shadow @Final public class_1886 field_9083;
    /**
     * The mixin instance cast to class_1887, so the instanceof tests see the enchantment's real
     * subclass.
     */
    @Unique 
    class_1887 enchantment = (class_1887) (Object) this;

	/**
	 * Both injections hook the same RETURN and can only set true, so the order they run in does
	 * not change the result.
	 */
	@Inject(method = "isAcceptableItem", at = @At(value = "RETURN"), cancellable = true)
	public void warsenal$isKatarAcceptableItem(class_1799 itemStack, CallbackInfoReturnable<Boolean> cir) {
		if(!cir.getReturnValue() && itemStack.method_7909() instanceof KatarItem && this.field_9083 == class_1886.field_9074 && !(enchantment instanceof class_1903)) {
			cir.setReturnValue(true);
        }
	}

    @Inject(method = "isAcceptableItem", at = @At(value = "RETURN"), cancellable = true)
	public void warsenal$isAcceptableItemForFlailEnchants(class_1799 itemStack, CallbackInfoReturnable<Boolean> cir) {
		// Lengthen and Recuperation become acceptable on any FlailItem. For other items the
		// original answer stands.
		if(!cir.getReturnValue() && itemStack.method_7909() instanceof FlailItem && (enchantment instanceof LengthenEnchantment || enchantment instanceof RecuperationEnchantment)) {
			cir.setReturnValue(true);
        }
	}
}
