/*
 * Changes the arm pose used to render a player when a hand holds a SpadeItem whose id, looked up
 * in SpadeManager, maps to a ClunkySpadeEntity that is still alive (method_5805); the pose then
 * becomes field_3409. The static getArmPose hook answers for each hand before the renderer's own
 * logic runs. The setModelPose hook rewrites the model's arm slots after the renderer has set
 * them, so its write is the one that stays. Neither hook keeps state, and both depend on
 * SpadeManager already tracking the entity.
 */
package winter.warsenal.mixin.client;

import com.llamalad7.mixinextras.sugar.Local;

import java.util.UUID;

import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.item.SpadeItem;
import winter.warsenal.util.SpadeManager;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {

  public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
    super(ctx, model, shadowRadius);
  }

  /**
   * Injected at HEAD and cancellable, so setting the return value skips the original body for a
   * matching stack. Any other stack falls through to the normal computation.
   */
  @Inject(at = @At("HEAD"), method = "getArmPose", cancellable = true)
  private static void warsenal$youreNotHoldingAir(class_742 player, class_1268 hand, CallbackInfoReturnable<class_572.class_573> cir) {
    class_1799 stack = player.method_5998(hand);
    if (stack.method_7909() instanceof SpadeItem) {
      UUID stackId = SpadeManager.getShovelId(stack);
      ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
      // A null result means no entity is tracked for this id, and an entity that is no longer
      // alive leaves the pose unchanged.
      if (existing != null && existing.method_5805()) {
        cir.setReturnValue(class_572.class_573.field_3409);
      }
    }
  }

  @Inject(at = @At("TAIL"), method = "setModelPose")
  private void warsenal$youreNotHoldingAir2(class_742 player, CallbackInfo ci, @Local(ordinal = 0) class_591<class_742> playerEntityModel) {
    if (!player.method_7325()) {
      class_1799 mainHandStack = player.method_5998(class_1268.field_5808);
      class_1799 offHandStack = player.method_5998(class_1268.field_5810);
      // Which model slot belongs to which hand depends on method_6068. With field_6183, the main
      // hand writes field_3395 and the off hand writes field_3399; the else-if branch swaps them.
      // Both branches also require method_6115, so when it returns false only the getArmPose hook
      // changes anything.
      if (player.method_6068() == class_1306.field_6183 && player.method_6115()) {
        if (mainHandStack.method_7909() instanceof SpadeItem) {
          UUID stackId = SpadeManager.getShovelId(mainHandStack);
          ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
          if (existing != null && existing.method_5805()) {
            playerEntityModel.field_3395 = class_572.class_573.field_3409;
          }
        }
        if (offHandStack.method_7909() instanceof SpadeItem) {
          UUID stackId = SpadeManager.getShovelId(offHandStack);
          ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
          if (existing != null && existing.method_5805()) {
            playerEntityModel.field_3399 = class_572.class_573.field_3409;
          }
        }
      } else if (player.method_6068() == class_1306.field_6182 && player.method_6115()) {
        if (mainHandStack.method_7909() instanceof SpadeItem) {
          UUID stackId = SpadeManager.getShovelId(mainHandStack);
          ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
          if (existing != null && existing.method_5805()) {
            playerEntityModel.field_3399 = class_572.class_573.field_3409;
          }
        }

        if (offHandStack.method_7909() instanceof SpadeItem) {
          UUID stackId = SpadeManager.getShovelId(offHandStack);
          ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
          if (existing != null && existing.method_5805()) {
            playerEntityModel.field_3395 = class_572.class_573.field_3409;
          }
        }
      }
    }
  }
}
