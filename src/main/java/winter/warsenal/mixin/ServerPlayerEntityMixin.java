/*
 * After each server-side hand swing, this looks up the spade entity tied to the held spade and
 * marks it as having dealt damage. It acts only when Warsenal.isCarvedLoaded is set and the
 * main-hand item is a SpadeItem. It takes the stack's UUID from SpadeManager, fetches the
 * ClunkySpadeEntity stored under it, and marks that entity only if it is alive and its field_5960
 * flag is clear.
 */
package winter.warsenal.mixin;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.item.SpadeItem;
import winter.warsenal.util.SpadeManager;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }


    /**
     * The mixin instance cast to the server player it is applied to.
     */
    @Unique
    class_3222 player = (class_3222) (Object) this;

    @Inject(method = "swingHand", at = @At("TAIL"))
    public void warsenal$callbackSpade(CallbackInfo ci) {
        if(Warsenal.isCarvedLoaded) {
            class_1799 stack=player.method_6047();
            if(stack.method_7909() instanceof SpadeItem&&player!=null){
                UUID stackId=SpadeManager.getShovelId(stack);
                // A null lookup result is skipped by the checks below, so a swing with no matching
                // spade does nothing.
                ClunkySpadeEntity existing= SpadeManager.getShovelByUUID(stackId);
                if(existing!=null&&existing.method_5805()&&!existing.field_5960) {
                    existing.setDealtDamage(true);
                }
            }
        }
    }
}
