/*
 * Adds three hooks to class_1309. getStepHeight gains 1.2 while a CLINGING spade is in use and its
 * entity is implanted. getBaseMovementSpeedMultiplier rises while field_6261 is positive,
 * method_5799 holds and effect field_5900 is absent. isBlocking reports true for a BucklerItem
 * after 2 ticks. The shadowed fields give these hooks direct access to the entity's own state.
 */
package winter.warsenal.mixin;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.item.BucklerItem;
import winter.warsenal.item.SpadeItem;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;
import winter.warsenal.util.SpadeManager;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    @Shadow
    protected int field_6261;
    @Shadow
    protected class_1799 field_6277;
    @Shadow
    protected int field_6222;
    @Unique
    class_1309 living = (class_1309) (Object) this;

    @Shadow
    public abstract boolean method_6059(class_1291 effect);

    protected LivingEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "getStepHeight", at = @At(value = "TAIL"), cancellable = true)
    public void warsenal$increaseStepHeight(CallbackInfoReturnable<Float> cir) {
        float original = cir.getReturnValue();
        // Two stacks are checked: method_6047 supplies the id for the SpadeManager lookup, while
        // method_6030 must also be a SpadeItem with CLINGING and method_6115 must be true. For
        // example, an original 0.5 becomes 1.7.
        if(Warsenal.isCarvedLoaded){
            class_1799 stack = living.method_6047();
            if(stack.method_7909() instanceof SpadeItem){
                UUID stackId = SpadeManager.getShovelId(stack);
                ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
                if(existing != null && existing.method_5805() && existing.isInplanted() && !existing.field_5960){
                    if(living != null && living.method_6030().method_7909() instanceof SpadeItem && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, living.method_6030()) > 0 && living.method_6115()) {   
                        cir.setReturnValue(original + 1.2f);
                    }
                }
            }
        } else {
            // Without Carved, the original value is returned unchanged.
            cir.setReturnValue(original);
        }
    }


    @Inject(method = "getBaseMovementSpeedMultiplier", at = @At(value = "TAIL"), cancellable = true)
    public void warsenal$betterRawRiptide(CallbackInfoReturnable<Float> cir) {
        float original = cir.getReturnValue();
        if (this.field_6261 > 0 && !this.method_6059(class_1294.field_5900) && this.method_5799()) {
            // The bonus is 0.03 plus 0.05 per level from method_8232. At level 3 the bonus is
            // 0.18, so 0.8 becomes 0.98.
            cir.setReturnValue(original + 0.03f + class_1890.method_8232(this.living) * 0.05f);
        } else {
            cir.setReturnValue(original);
        }
    }

    /**
     * Runs just before the getMaxUseTime call inside isBlocking, so a buckler is decided here.
     * Other items carry on to the method's own check.
     */
    @Inject(method = "isBlocking", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/Item;getMaxUseTime(Lnet/minecraft/item/ItemStack;)I"), cancellable = true)
    public void warsenal$isBucklerBlocking(CallbackInfoReturnable<Boolean> cir) {
        class_1792 item = field_6277.method_7909();
        // Uses the same elapsed-ticks form as SpadeItem's release: it is true once method_7881
        // minus field_6222 reaches 2.
        if (item instanceof BucklerItem && item.method_7881(field_6277) - field_6222 >= 2) {
            cir.setReturnValue(true);
        }
    }
}
