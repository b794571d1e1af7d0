/*
 * When sneaking is set, adjusts the rope of the implanted spade belonging to the stack in
 * method_6047, found through SpadeManager and only when Carved is loaded. Starting to sneak within
 * the current rope length shortens the rope to the present distance. Not sneaking, or being
 * farther away than the rope, resets it to 12.
 */
package winter.warsenal.mixin;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.item.SpadeItem;
import winter.warsenal.util.SpadeManager;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Unique
    class_1297 entity = (class_1297) (Object) this;

    @Inject(method = "setSneaking", at = @At("TAIL"))
    public void warsenal$setRopeLength(boolean sneaking, CallbackInfo ci) {
        if(Warsenal.isCarvedLoaded && entity instanceof class_1309 living){
            class_1799 stack = living.method_6047();
            if(stack.method_7909() instanceof SpadeItem){
                UUID stackId = SpadeManager.getShovelId(stack);
                ClunkySpadeEntity existing = SpadeManager.getShovelByUUID(stackId);
                if (existing != null && existing.method_5805() && existing.isInplanted() && !existing.field_5960) {
                    // method_5858 is compared against the squared length and square-rooted for the
                    // new value. At method_5858 = 36 with a length of 12 (144), sneaking sets the
                    // length to 6.
                    if (existing.method_5858(living) <= Math.pow(existing.getRopeLength(), 2) && sneaking) {
                        existing.setRopeLength((float) Math.sqrt(existing.method_5858(living)));
                    } else {
                        existing.setRopeLength(12);
                    }
                }
            }
        }
    }
}
