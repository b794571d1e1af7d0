/*
 * Tracks a heat value for the IgnitionCutlassItem on each living entity as a Cardinal Components
 * component that is saved to NBT and synced. Each tick turns the change between two entity fields
 * into cutlassSpeed. Fast movement builds overHeat and slow movement lets it decay. An
 * overHeatCooldown, set by increaseCooldown, stops heating and only counts down once overHeat is
 * back to zero. The heat drives an attack-damage modifier of overHeat/20, which tick strips
 * whenever the main hand lacks the cutlass, and on the client it picks one of four particle types
 * by heat band.
 */
package winter.warsenal.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;

import winter.warsenal.Warsenal;
import winter.warsenal.item.IgnitionCutlassItem;

public class IgnitionCutlassComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1309 living;

    public static IgnitionCutlassComponent get(@NotNull class_1309 living) {
        return Warsenal.IGNITION_CUTLASS.get(living);
    }

    private void sync(){
        Warsenal.IGNITION_CUTLASS.sync(living);
    }

    /**
     * Six times the per-tick change measured in tick, capped at 5. At 1 or more it builds heat,
     * below 0.4 heat decays, and from 0.4 up to 1 heat neither rises nor falls.
     */
    public float cutlassSpeed = 0;

    /**
     * Ticks left before heating can resume. increaseCooldown sets 200 and tick caps it at 600.
     */
    public float overHeatCooldown = 0;

    /**
     * Heat from 0 to 500. getIgnitionCutlassOverheatPercent divides by 500, so 250 reads as 0.5.
     */
    public float overHeat = 0;

    public IgnitionCutlassComponent(class_1309 living){
        this.living = living;
    }

    @Override
    public void tick() {
        // Speed is only recomputed when method_8608 on the world is false; otherwise the value
        // from applySyncPacket is kept. Example: a change of 0.2 gives 1.2 and builds heat, while
        // 0.05 gives 0.3 and lets heat decay.
        if(!this.living.method_37908().method_8608()) {
            cutlassSpeed = Math.abs(this.living.field_5973 - this.living.field_6039) * 6f;
        }
        // The cooldown waits for heat to reach zero, so a cooldown of 200 that starts with heat
        // already at 0 ends 200 ticks later.
        if(overHeatCooldown > 0 && overHeat <= 0){
            overHeatCooldown-=1;
        }
        // Decay is one point per tick, so a full 500 takes 500 slow ticks to clear.
        if(overHeat > 0 && !(cutlassSpeed >= 0.4f)){
            overHeat-=1;
        }
        // These clamps run before heating, so the additions below can push overHeat just past 500
        // until the cap further down.
        if(cutlassSpeed < 0){
            cutlassSpeed = 0;
        }
        if(overHeatCooldown < 0){
            overHeatCooldown = 0;
        }
        if(overHeat < 0){
            overHeat = 0;
        }
        // The gain depends on two boolean checks on the entity. Only method_5809 true gives 1.4,
        // both true or both false give 1.0, and only method_5753 true gives 0.8. At 1.0 per tick,
        // heat goes from 0 to 500 in 500 ticks.
        if(cutlassSpeed >= 1 && !hasOverHeatCooldown()){
            if(living.method_5809() && !living.method_5753()){
                overHeat+=1.4f;
            }
            else if(living.method_5809() && living.method_5753()){
                overHeat+=1.0f;
            }
            else if(!living.method_5809() && !living.method_5753()){
                overHeat+=1.0f;
            }
            else if(!living.method_5809() && living.method_5753()){
                overHeat+=0.8f;
            }
        }
        // Capping speed after the heating check changes nothing there, since any value of 1 or
        // more heats the same.
        if(cutlassSpeed > 5){
            cutlassSpeed = 5;
        }
        if(overHeatCooldown > 600){
            overHeatCooldown = 600;
        }
        if(overHeat > 500){
            overHeat = 500;
        }
        // setSpeedDamage first refreshes the modifier from current heat. The removal below takes
        // it off again when heat is 0 or the main hand holds no cutlass, so the bonus only stays
        // while both conditions hold.
        setSpeedDamage();
        if(!shouldHaveIgnitionCutlassAttackDamage()){
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            // The UUID is the one setSpeedDamage uses, which ties this removal to the modifier
            // added there.
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-88c7-4587-be0c-bf05e573d82a"), "Weapon modifier",
                            getIgnitionCutlassOverheatPercent()/20f, class_1322.class_1323.field_6328);
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
        }

        // Syncs every tick, sending all three floats through writeSyncPacket.
        this.sync();
    }

    @Override
    public void clientTick() {
        // These are thresholds compared against getIgnitionCutlassOverheatPercent. Below 0.25 no
        // particle spawns, each band up to 0.9 picks its own particle type, and 0.9 or more picks
        // the last one.
        final double VERY_COMMON_CHANCE = 0.25;
        final double COMMON_CHANCE = 0.5;
        final double UNCOMMON_CHANCE = 0.75;
        final double LEGENDARY_CHANCE = 0.9;
        if((living.method_6047().method_7909() instanceof IgnitionCutlassItem || living.method_6079().method_7909() instanceof IgnitionCutlassItem) && !hasOverHeatCooldown()) {
            // Particles spawn only on ticks where method_8510 is a multiple of 3, and never during
            // cooldown. Example: overHeat 300 gives 0.6, which falls in the second band.
            if (this.living.method_37908().method_8510() % 3 == 0) {
                if(getIgnitionCutlassOverheatPercent() >= VERY_COMMON_CHANCE && getIgnitionCutlassOverheatPercent() < COMMON_CHANCE){
                    living.method_37908().method_8494(class_2398.field_11251, living.method_23322(0.5d), living.method_23319(), living.method_23325(0.5d), 0.0d, 0.0d, 0.0d);
                } else if(getIgnitionCutlassOverheatPercent() >= COMMON_CHANCE && getIgnitionCutlassOverheatPercent() < UNCOMMON_CHANCE){
                    living.method_37908().method_8494(class_2398.field_27783, living.method_23322(0.5d), living.method_23319(), living.method_23325(0.5d), 0.0d, 0.0d, 0.0d);
                } else if(getIgnitionCutlassOverheatPercent() >= UNCOMMON_CHANCE && getIgnitionCutlassOverheatPercent() < LEGENDARY_CHANCE){
                    living.method_37908().method_8494(class_2398.field_11240, living.method_23322(0.5d), living.method_23319(), living.method_23325(0.5d), 0.0d, 0.0d, 0.0d);
                } else if(getIgnitionCutlassOverheatPercent() >= LEGENDARY_CHANCE){
                    living.method_37908().method_8494(class_2398.field_11239, living.method_23322(0.5d), living.method_23319(), living.method_23325(0.5d), 0.0d, 0.0d, 0.0d);
                }
            }
        }
        // The default clientTick of CommonTickingComponent calls tick, so the shared heat logic
        // also runs on the client, after the particles.
        CommonTickingComponent.super.clientTick();
    }

    /**
     * Skipped entirely at exactly 500, which leaves the last applied modifier in place. Otherwise
     * the old modifier is removed and, when heat is above 0, a new one of overHeat/20 is added
     * with operation field_6328; e.g. overHeat 100 gives +5.
     */
    public void setSpeedDamage(){
        if(!hasMaxIgntionCutlassOverHeat()){
            class_1324 attackDamageInstance = this.living.method_5996(class_5134.field_23721);
            class_1322 attackDamageModifier =
                    new class_1322(UUID.fromString("4f4dbf1b-88c7-4587-be0c-bf05e573d82a"), "Weapon modifier",
                            getIgnitionCutlassOverheat()/20f, class_1322.class_1323.field_6328);
            if(attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)){
                attackDamageInstance.method_6202(attackDamageModifier);
            }
            if(overHeat > 0) {
                if (attackDamageInstance != null && !attackDamageInstance.method_6196(attackDamageModifier)) {
                    attackDamageInstance.method_26835(attackDamageModifier);
                }
            }
        }
    }

    /**
     * Used by tick to decide whether the modifier may stay: heat must be above 0 and the main-hand
     * item must be an IgnitionCutlassItem.
     */
    public boolean shouldHaveIgnitionCutlassAttackDamage(){
        return overHeat > 0 && living.method_6047().method_7909() instanceof IgnitionCutlassItem;
    }

    /**
     * Keeps 65% of the heat, e.g. 400 becomes 260.
     */
    public void decreaseOverheat(){
        overHeat*=0.65f;
    }

    /**
     * Clearing heat at the same time lets the 200-tick cooldown start counting on the next tick,
     * since tick only lowers it while heat is 0.
     */
    public void increaseCooldown(){
        overHeat = 0;
        overHeatCooldown = 200;
    }

    /**
     * True only at exactly 500, the value the cap in tick produces.
     */
    public boolean hasMaxIgntionCutlassOverHeat(){
        return overHeat == 500;
    }

    /**
     * The threshold is 287.5 heat, a fraction of 0.575.
     */
    public boolean shouldSetCooldown(){
        return (overHeat >= 500*0.575f);
    }

    public boolean hasOverHeat(){
        return overHeat > 0;
    }

    public boolean hasOverHeatCooldown(){
        return overHeatCooldown > 0;
    }

    /**
     * Reads 1.0 right after increaseCooldown and falls to 0. Because tick caps the cooldown at
     * 600, the value can reach 3.0 if the public field is set above 200.
     */
    public float getIgnitionCutlassOverheatCooldownPercent(){
        return overHeatCooldown/200f;
    }

    public float getIgnitionCutlassOverheatPercent(){
        return overHeat/500f;
    }

    public float getIgnitionCutlassOverheat(){
        return overHeat;
    }

    @Override
    public void applySyncPacket(class_2540 buf){
        // Reads fields in the order writeSyncPacket writes them, so the two methods must stay in
        // step.
        cutlassSpeed = buf.readFloat();
        overHeatCooldown = buf.readFloat();
        overHeat = buf.readFloat();
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient){
        buf.writeFloat(this.cutlassSpeed);
        buf.writeFloat(this.overHeatCooldown);
        buf.writeFloat(this.overHeat);
    }

    @Override
    public void readFromNbt(class_2487 tag){
        // A missing key reads as 0, so an entity without saved data starts with no heat and no
        // cooldown.
        cutlassSpeed = tag.method_10583("CutlassSpeed");
        overHeatCooldown = tag.method_10583("OverHeatCooldown");
        overHeat = tag.method_10583("OverHeat");
    }

    @Override
    public void writeToNbt(class_2487 tag){
        tag.method_10548("CutlassSpeed", cutlassSpeed);
        tag.method_10548("OverHeatCooldown", overHeatCooldown);
        tag.method_10548("OverHeat", overHeat);
    }
}
