/*
 * Tracks two Katar counters on each living entity, each from 0 to 5, and turns them into
 * attack-speed and attack-damage modifiers worth 0.1 and 0.35 per count. The counters are saved to
 * NBT and written into sync packets. successiveHits grows through increaseSuccessiveHits(false)
 * and drops to 0 once its 60-tick window runs out. engageHits are charges that
 * decreaseEngageHits(false) spends and tick refills at one per 120 ticks. Each tick first rebuilds
 * both modifier sets, then removes any set that does not apply. The combo set needs a main-hand
 * KatarItem without the ENGAGE enchantment and the engage set needs one with it, so at most one
 * set stays.
 */
package winter.warsenal.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;

import winter.warsenal.Warsenal;
import winter.warsenal.item.KatarItem;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModSounds;

public class KatarComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1309 living;

    public static KatarComponent get(@NotNull class_1309 living) {
        return Warsenal.KATAR.get(living);
    }

    private void sync(){
        Warsenal.KATAR.sync(living);
    }

    /**
     * Combo count from 0 to 5. tick resets it to 0 once successiveHitsDuration is 0.
     */
    public int successiveHits = 0;

    /**
     * Charges from 0 to 5. Because spending lowers the count, the engage buff is largest while no
     * charge has been spent.
     */
    public int engageHits = 0;

    /**
     * Ticks left in the combo window. A call to increaseSuccessiveHits with false sets it to 60.
     */
    public int successiveHitsDuration = 0;

    /**
     * Ticks until the next charge. It only counts down while engageHits is below 5.
     */
    public int engageCooldown = 0;

    public KatarComponent(class_1309 living){
        this.living = living;
    }

    @Override
    public void tick() {
        // Rebuilds both modifier sets from the current counts before the checks below. The
        // removals at the end of tick then drop whichever set does not apply.
        setKatarBuffs();
        if(successiveHits < 0){
            successiveHits = 0;
        }
        if(engageHits < 0){
            engageHits = 0;
        }
        if(successiveHits > 5){
            successiveHits = 5;
        }
        if(engageHits > 5){
            engageHits = 5;
        }
        if(successiveHitsDuration < 0){
            successiveHitsDuration = 0;
        }
        if(engageCooldown < 0){
            engageCooldown = 0;
        }
        // The window is tested before the countdown, so the reset comes one tick after the
        // duration reaches 0. On that tick the modifiers setKatarBuffs just added are removed
        // below, because successiveHits is now 0.
        if(successiveHitsDuration == 0){
            successiveHits = 0;
        }
        // Trace: a recharge sets 120, and the same tick lowers it to 119. It reaches 0 on the
        // 119th following tick and recharges on the next, so one charge arrives every 120 ticks.
        if(engageCooldown == 0){
            rechargeEngage();
        }
        if(successiveHitsDuration > 0){
            successiveHitsDuration-=1;
        }
        // Does not count at 5 charges, so a recharge that reaches 5 leaves the cooldown at 120
        // until a charge is spent.
        if(engageCooldown > 0 && engageHits < 5){
            engageCooldown-=1;
        }
        // These modifiers share their UUIDs with increaseSuccessiveHits, which is what lets these
        // removals hit the ones it added.
        if(!shouldHaveKatarBuff()){
            class_1324 attackSpeedInstance = this.living.method_5996(class_5134.field_23723);
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            class_1322 attackSpeedModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-99c7-4578-be0c-bf05e573d82a"), "Weapon modifier",
                            successiveHits * 0.1f, class_1322.class_1323.field_6328);
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("f4fdbf1b-99c7-4578-be0c-bf05e573d82a"), "Weapon modifier",
                            successiveHits * 0.35f, class_1322.class_1323.field_6328);
            if(attackSpeedInstance != null && attackSpeedInstance.method_6196(attackSpeedModifier)){
                attackSpeedInstance.method_6202(attackSpeedModifier);
            }
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
        }
        // The engage set has its own pair of UUIDs, so its modifiers and the combo modifiers are
        // added and removed separately on the same attributes.
        if(!shouldHaveEngageKatarBuff()){
            class_1324 attackSpeedInstance = this.living.method_5996(class_5134.field_23723);
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            class_1322 attackSpeedModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-99c7-4578-be0c-bf05e573d8e2"), "Weapon modifier",
                            engageHits * 0.1f, class_1322.class_1323.field_6328);
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("f4fdbf1b-99c7-4578-be0c-bf05e573d8e2"), "Weapon modifier",
                            engageHits * 0.35f, class_1322.class_1323.field_6328);
            if(attackSpeedInstance != null && attackSpeedInstance.method_6196(attackSpeedModifier)){
                attackSpeedInstance.method_6202(attackSpeedModifier);
            }
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
        }
    }

    /**
     * Adds one charge while below 5 and restarts the 120-tick countdown. At 5 it does nothing.
     */
    public void rechargeEngage(){
        if(engageHits < 5){
            engageHits+=1;
            engageCooldown = 120;
        }
    }

    /**
     * Both calls pass true, so they only re-apply modifiers for the current counts and leave
     * counts, timers and sounds unchanged.
     */
    public void setKatarBuffs(){
        increaseSuccessiveHits(true);
        decreaseEngageHits(true);
    }

    /**
     * A real hit adds one and plays a pitch that rises with the count: at 5 hits it is 1.325. The
     * modifiers are rebuilt from the new count, for example +0.5 speed and +1.75 damage at 5. At 5
     * a real hit skips the whole block, but still refreshes the 60-tick window.
     */
    public void increaseSuccessiveHits(boolean fromSwapping){
        // With true the counter is not touched, so the block below only re-applies the modifiers
        // for the current count, even at 5.
        if(fromSwapping || !hasMaxKatarBuff()){
            if(!fromSwapping) {
                successiveHits += 1;
                if(living instanceof class_1657 player){
                    player.method_17356(ModSounds.KATAR_COMBO, class_3419.field_15248, 0.5f, 0.9f + (0.085f * successiveHits));
                }
            }
            class_1324 attackSpeedInstance = this.living.method_5996(class_5134.field_23723);
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            class_1322 attackSpeedModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-99c7-4578-be0c-bf05e573d82a"), "Weapon modifier",
                            successiveHits * 0.1f, class_1322.class_1323.field_6328);
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("f4fdbf1b-99c7-4578-be0c-bf05e573d82a"), "Weapon modifier",
                            successiveHits * 0.35f, class_1322.class_1323.field_6328);
            // The old modifier is removed before the new one is added, so the new amount replaces
            // the old one under the same UUID.
            if(attackSpeedInstance != null && attackSpeedInstance.method_6196(attackSpeedModifier)){
                attackSpeedInstance.method_6202(attackSpeedModifier);
            }
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
            // At 0 no modifier is added back, so the attributes are left without the combo bonus.
            if (successiveHits > 0) {
                if (attackSpeedInstance != null && !attackSpeedInstance.method_6196(attackSpeedModifier)) {
                    attackSpeedInstance.method_26835(attackSpeedModifier);
                }
                if (attackDamageInstance != null && !attackDamageInstance.method_6196(attackDamageModifier)) {
                    attackDamageInstance.method_26835(attackDamageModifier);
                }
            }
        }
        if(!fromSwapping){
            successiveHitsDuration = 60;
        }
    }

    /**
     * A call with false spends a charge, and the engage set is rebuilt from the new count. At 0
     * charges nothing is spent or rebuilt. Example: 5 charges give +0.5 speed and +1.75 damage;
     * after two spends, 3 charges give +0.3 and +1.05.
     */
    public void decreaseEngageHits(boolean fromSwapping){
        if(!hasLowestEngageKatarBuff()) {
            if (!fromSwapping) {
                engageHits -= 1;
                if(living instanceof class_1657 player){
                    // Pitch follows the count after the spend, e.g. going from 5 to 4 gives 0.9 +
                    // 0.34 = 1.24.
                    player.method_17356(ModSounds.KATAR_COMBO, class_3419.field_15248, 0.5f, 0.9f + (0.085f * engageHits));
                }
            }
            class_1324 attackSpeedInstance = this.living.method_5996(class_5134.field_23723);
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            class_1322 attackSpeedModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-99c7-4578-be0c-bf05e573d8e2"), "Weapon modifier",
                            engageHits * 0.1f, class_1322.class_1323.field_6328);
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("f4fdbf1b-99c7-4578-be0c-bf05e573d8e2"), "Weapon modifier",
                            engageHits * 0.35f, class_1322.class_1323.field_6328);
            if(attackSpeedInstance != null && attackSpeedInstance.method_6196(attackSpeedModifier)){
                attackSpeedInstance.method_6202(attackSpeedModifier);
            }
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
            if(engageHits > 0) {
                if (attackSpeedInstance != null && !attackSpeedInstance.method_6196(attackSpeedModifier)) {
                    attackSpeedInstance.method_26835(attackSpeedModifier);
                }
                if (attackDamageInstance != null && !attackDamageInstance.method_6196(attackDamageModifier)) {
                    attackDamageInstance.method_26835(attackDamageModifier);
                }
            }
        }
        // This also runs at 0 charges, so every call with false restarts the 120-tick wait before
        // the next recharge.
        if(!fromSwapping){
            engageCooldown = 120;
        }
    }

    public boolean shouldHaveKatarBuff(){
        // The combo buff needs a count above 0, a KatarItem from method_6047, and an ENGAGE level
        // of 0 or less on that stack as read by method_8225.
        return successiveHits > 0 && living.method_6047().method_7909() instanceof KatarItem && class_1890.method_8225(ModEnchantments.ENGAGE, living.method_6047()) <= 0;
    }

    public boolean shouldHaveEngageKatarBuff(){
        // The enchantment test is the exact opposite of shouldHaveKatarBuff, so the two sets never
        // both survive tick.
        return engageHits > 0 && living.method_6047().method_7909() instanceof KatarItem && class_1890.method_8225(ModEnchantments.ENGAGE, living.method_6047()) > 0;
    }

    /**
     * Equality works because tick and increaseSuccessiveHits keep the count at most 5.
     */
    public boolean hasMaxKatarBuff(){
        return successiveHits == 5;
    }

    public boolean hasLowestEngageKatarBuff(){
        return engageHits == 0;
    }

    public int getSuccessiveHits(){
        return successiveHits;
    }

    public int getEngageHits(){
        return engageHits;
    }

    /**
     * Fraction of the maximum, e.g. 3 hits give 0.6.
     */
    public float getSuccessiveHitsOutOfFive(){
        return successiveHits/5f;
    }

    public float getEngageHitsOutOfFive(){
        return engageHits/5f;
    }

    @Override
    public void applySyncPacket(class_2540 buf){
        // Reads fields in the order writeSyncPacket writes them; changing one side means changing
        // the other.
        successiveHits = buf.method_10816();
        engageHits = buf.method_10816();
        successiveHitsDuration = buf.method_10816();
        engageCooldown = buf.method_10816();
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient){
        buf.method_10804(successiveHits);
        buf.method_10804(engageHits);
        buf.method_10804(successiveHitsDuration);
        buf.method_10804(engageCooldown);
    }

    @Override
    public void readFromNbt(class_2487 tag){
        // Missing keys read as 0. An entity with no saved data therefore starts with no combo, no
        // charges and a cooldown of 0, which the first tick turns into a recharge.
        successiveHits = tag.method_10550("SuccessiveHits");
        engageHits = tag.method_10550("EngageHits");
        successiveHitsDuration = tag.method_10550("SuccessiveHitsDuration");
        engageCooldown = tag.method_10550("EngageCooldown");
    }

    @Override
    public void writeToNbt(class_2487 tag){
        tag.method_10569("SuccessiveHits", successiveHits);
        tag.method_10569("EngageHits", engageHits);
        tag.method_10569("SuccessiveHitsDuration", successiveHitsDuration);
        tag.method_10569("EngageCooldown", engageCooldown);
    }
}
