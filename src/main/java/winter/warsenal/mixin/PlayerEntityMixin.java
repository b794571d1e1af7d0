/*
 * Makes player combat work with the mod's weapons. When a player is hit while holding a buckler,
 * the BucklerComponent decides the outcome instead of the player's own shield logic: a parry, a
 * disable cooldown, or one blocked hit that wears the buckler. A katar in the main hand updates
 * its KatarComponent counters before the attack runs. An ignition cutlass updates its
 * IgnitionCutlassComponent after the attack ends. Cutlass sweeps spawn a custom particle in place
 * of the default one, and the shield-hit handler uses the disableBuckler and damageBuckler
 * helpers.
 */
package winter.warsenal.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.cca.BucklerComponent;
import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.cca.KatarComponent;
import winter.warsenal.item.BucklerItem;
import winter.warsenal.item.IgnitionCutlassItem;
import winter.warsenal.item.KatarItem;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModParticles;
import winter.warsenal.util.ModTags;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {


    /**
     * The mixin instance cast to the player it is applied to, so player methods can be called
     * without a cast each time.
     */
    @Unique
    class_1657 player = (class_1657) (Object) this;
    /**
     * Gives access to the player's item cooldown manager, which disableBuckler uses to put the
     * buckler item on cooldown.
     */
    @Shadow
    public abstract class_1796 method_7357();

    /**
     * Gives access to the player's stat increment, which damageBuckler uses to count a buckler
     * use.
     */
    @Shadow
    public abstract void method_7259(class_3445<?> stat);

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * For a buckler, the base living-entity shield hit runs first. The buckler is then disabled
     * when no parry is possible and either willBlock() is false or the attacker's main-hand item
     * is in BUCKLER_DISARMING. Next, a parry is taken if possible. Otherwise a normal block spends
     * one blockable hit and one point of durability. The third check reads canParry() after
     * onParry() may have run. The callback is cancelled whenever the active item is a BucklerItem,
     * so the player's own shield handling never runs for it.
     */
    @Inject(method = "takeShieldHit", at = @At("HEAD"), cancellable = true)
    public void warsenal$universalShieldBreak(class_1309 attacker, CallbackInfo ci) {
        if(player.method_6030().method_7909() instanceof BucklerItem) {
            super.method_6090(attacker);
            if(!BucklerComponent.get(player).canParry() && (!BucklerComponent.get(player).willBlock() || attacker.method_6047().method_31573(ModTags.BUCKLER_DISARMING)))
                disableBuckler(attacker.method_6047().method_7909() instanceof class_1743, attacker.method_31747());
            if(BucklerComponent.get(player).canParry())
                BucklerComponent.get(player).onParry();
            if(!BucklerComponent.get(player).canParry() && !attacker.method_6047().method_31573(ModTags.BUCKLER_DISARMING) && BucklerComponent.get(player).willBlock()) {
                BucklerComponent.get(player).reduceBlockableHits();
                damageBuckler(false);
            }
            ci.cancel();
        }
    }
    @Inject(method = "attack", at = @At("HEAD"))
    public void warsenal$increaseKatarValue(class_1297 target, CallbackInfo ci) {
        if (player.method_6047().method_7909() instanceof KatarItem) {
            // With ENGAGE on the katar, each attack counts engage hits down. Without it, only
            // swings charged above 0.8 add a successive hit, e.g. 0.9 counts and 0.5 does not.
            if(class_1890.method_8225(ModEnchantments.ENGAGE, player.method_6047()) > 0)
                KatarComponent.get(player).decreaseEngageHits(false);
            else {
                // At HEAD the attack has not run yet, so this progress is the charge the swing was
                // made with.
                float attackPower = player.method_7261(0.0F);
                if(attackPower > 0.8F) {
                    KatarComponent.get(player).increaseSuccessiveHits(false);
                }

            }
        }
    }

    @Inject(method = "attack", at = @At("TAIL"))
    public void warsenal$decreaseIgnitionCharge(class_1297 target, CallbackInfo ci) {
        if (player.method_6047().method_7909() instanceof IgnitionCutlassItem) {
            // The cooldown check runs before the overheat decrease, so it sees the overheat value
            // from before this attack's decrease.
            if(IgnitionCutlassComponent.get(player).shouldSetCooldown())
                IgnitionCutlassComponent.get(player).increaseCooldown();
            IgnitionCutlassComponent.get(player).decreaseOverheat();
        }
    }

    @Inject(method = "spawnSweepAttackParticles", at = @At("HEAD"), cancellable = true)
    public void warsenal$customSweepParticles(CallbackInfo ci) {
        if (player.method_6047().method_7909() instanceof IgnitionCutlassItem) {
            // 0.017453292 is pi/180, converting yaw degrees to radians. (offsetX, offsetZ) is a unit
            // vector along the facing direction; for example, yaw 0 gives (0, 1).
            double offsetX = -class_3532.method_15374(this.method_36454() * 0.017453292F);
            double offsetZ = class_3532.method_15362(this.method_36454() * 0.017453292F);
            // Particles are sent only from the server world. On the client the default sweep is
            // still cancelled below, so nothing spawns there.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // One particle is placed one unit ahead of the player at half body height. A count
                // of 0 makes offsetX and offsetZ a direction rather than a random spread.
                serverWorld.method_14199(ModParticles.CUTLASS_SWEEP_ATTACK, this.method_23317() + offsetX, this.method_23323(0.5D), this.method_23321() + offsetZ, 0, offsetX, 0.0D, offsetZ, 0.0D);
            }
            ci.cancel();
        }
    }


    @Unique
    public void disableBuckler(boolean holdingAxe, boolean isFromPlayer) {
        // Sets the cooldown in ticks: 80 for an axe held by a player, 60 for an axe held by a
        // non-player or for another weapon held by a player, and 40 otherwise. The item use is
        // then stopped and status 30 is broadcast.
        this.method_7357().method_7906(ModItems.BUCKLER, holdingAxe ? isFromPlayer ? 80 : 60 : isFromPlayer ? 60 : 40);
        this.method_6021();
        // status 30: shield break effect
        this.method_37908().method_8421(this, (byte) 30);
    }
    /**
     * Wears down the active buckler stack by 1, or by 2 when fromBroken is true, and counts a use
     * stat on the server only. If the stack runs out, both the hand's equipment slot and the
     * active stack are emptied, and a break sound plays at a pitch from 0.8 to 1.2.
     */
    @Unique
    protected void damageBuckler(boolean fromBroken) {
        if (this.field_6277.method_31574(ModItems.BUCKLER)) {
            if (!this.method_37908().field_9236) {
                this.method_7259(class_3468.field_15372.method_14956(this.field_6277.method_7909()));
            }
            class_1268 hand = this.method_6058();
            // The hand is captured before the damage call, so the break status is sent for the
            // hand that held the buckler.
            this.field_6277.method_7956(fromBroken ? 2 : 1, this, p -> p.method_20236(hand));
            if (this.field_6277.method_7960()) {
                // The main hand empties the main-hand slot; any other hand empties the off-hand
                // slot.
                if (hand == class_1268.field_5808) {
                    this.method_5673(class_1304.field_6173, class_1799.field_8037);
                } else {
                    this.method_5673(class_1304.field_6171, class_1799.field_8037);
                }
                this.field_6277 = class_1799.field_8037;
                this.method_5783(class_3417.field_15239, 0.8f, 0.8f + this.method_37908().field_9229.method_43057() * 0.4f);
            }
        }
    }
}
