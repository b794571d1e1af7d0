/*
 * Changes the blocking arm pose on biped models when that arm holds a buckler. Each arm's
 * positioning hook checks that arm's pose against field_3406 and whether the buckler is in the
 * hand on that side. If both match, it sets a fixed pitch and yaw and skips the normal
 * positioning. The main arm decides which hand is on which side: with a left main arm, the left
 * arm holds the main-hand item, and otherwise the off-hand item.
 */
package winter.warsenal.mixin.client;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.item.BucklerItem;

@Mixin(class_572.class)
public class BipedEntityModelMixin<T extends class_1309> {
    @Shadow
    public class_572.class_573 field_3399;
    @Shadow
    public class_572.class_573 field_3395;

    @Shadow @Final public class_630 field_3401;

    @Shadow @Final public class_630 field_27433;

    @Shadow @Final public class_630 field_3398;
    @Inject(method = "positionLeftArm", at = @At("HEAD"), cancellable = true)
    private void warsenal$bucklerLeft(T entity, CallbackInfo ci) {
        // A buckler held in the hand on the other side leaves this arm on its normal pose.
        if (this.field_3399 == class_572.class_573.field_3406
                && (entity.method_6068() == class_1306.field_6182 ? entity.method_5998(class_1268.field_5808).method_7909() instanceof BucklerItem : entity.method_5998(class_1268.field_5810).method_7909() instanceof BucklerItem)) {
            this.field_27433.field_3654 = -1.1423973F;
            // Yaw is +0.8 here and -0.8 for the right arm, so the two arms mirror each other,
            // while the pitch is the same on both sides.
            this.field_27433.field_3675 = 0.8F;
            // Cancelling keeps the default positioning from overwriting these angles.
            ci.cancel();
        }
    }

    @Inject(method = "positionRightArm", at = @At("HEAD"), cancellable = true)
    private void warsenal$bucklerRight(T entity, CallbackInfo ci) {
        if (this.field_3395 == class_572.class_573.field_3406
                && (entity.method_6068() == class_1306.field_6183 ? entity.method_5998(class_1268.field_5808).method_7909() instanceof BucklerItem : entity.method_5998(class_1268.field_5810).method_7909() instanceof BucklerItem)) {
            this.field_3401.field_3654 = -1.1423973F;
            this.field_3401.field_3675 = -0.8F;
            ci.cancel();
        }
    }
}
