/*
 * Tracks buckler state for one entity in three counters: a parry window, the hits the buckler can
 * still absorb, and a cooldown that refills those hits to 3 when it runs out. applyShield opens a
 * 7-tick parry window and restarts the 41-tick cooldown. reduceBlockableHits spends a hit only
 * outside the window, and onParry refills hits at once. tick clamps negative values to 0 and then
 * counts the timers down.
 */
package winter.warsenal.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

import winter.warsenal.Warsenal;
import winter.warsenal.registry.ModSounds;

public class BucklerComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1309 living;

    public int parryTimingTicks = 0;
    public int blockableHits = 0;
    /**
     * All three counters are public and can be set from outside, which is why tick clamps
     * negatives before counting.
     */
    public int blockableHitsRechargingCooldown = 0;

    public static BucklerComponent get(@NotNull class_1309 living) {
        return Warsenal.BUCKLER.get(living);
    }

    private void sync() {
        Warsenal.BUCKLER.sync(this.living);
    }

    public BucklerComponent(class_1309 living) {
        this.living = living;
    }

    /**
     * With the 7 set by applyShield, this holds for the next 7 ticks, as each tick subtracts one
     * down to 0.
     */
    public boolean canParry() {
        return this.parryTimingTicks > 0;
    }

    public boolean willBlock() {
        return this.blockableHits > 0;
    }

    public int getBlockableHits() {
        return this.blockableHits;
    }

    @Override
    public void tick() {
        // The clamps run before the countdown, so a negative value, such as hits decremented from
        // 0, is back at 0 after one tick.
        if (this.parryTimingTicks < 0) {
            this.parryTimingTicks = 0;
        }
        if (this.blockableHits < 0) {
            this.blockableHits = 0;
        }
        if (this.blockableHitsRechargingCooldown < 0) {
            this.blockableHitsRechargingCooldown = 0;
        }

        if (this.parryTimingTicks > 0) {
            this.parryTimingTicks--;
        }
        // The refill fires on the tick the cooldown reads 1, just before it reaches 0; after
        // reduceBlockableHits sets 41, hits return to 3 on the 41st following tick unless the
        // cooldown is reset in between.
        if (this.blockableHitsRechargingCooldown == 1) {
            this.blockableHits = 3;
        }
        if (this.blockableHitsRechargingCooldown > 0) {
            this.blockableHitsRechargingCooldown--;
        }
    }

    /**
     * Leaves the cooldown running, so the hits still refill to 3 when it reaches 1.
     */
    public void removeShield() {
        this.parryTimingTicks = 0;
        this.blockableHits = 0;
    }

    /**
     * Hits are restored here only once the cooldown has fully expired, so raising the shield again
     * mid-cooldown does not restore spent hits; the cooldown restarts at 41 either way.
     */
    public void applyShield() {
        this.parryTimingTicks = 7;
        if (this.blockableHitsRechargingCooldown == 0) {
            this.blockableHits = 3;
        }
        this.blockableHitsRechargingCooldown = 41;
    }

    /**
     * Hits taken inside the parry window cost nothing; outside it a hit is spent even from 0,
     * leaving -1 until the next tick clamps it.
     */
    public void reduceBlockableHits() {
        if (!canParry()) {
            this.blockableHits--;
            this.blockableHitsRechargingCooldown = 41;
        }
    }

    /**
     * Zeroing the cooldown means a following applyShield also sees 0 and sets hits to 3; the sound
     * only plays when the entity is a class_1657.
     */
    public void onParry() {
        this.blockableHits = 3;
        this.blockableHitsRechargingCooldown = 0;
        if (living instanceof class_1657 playerEntity) {
            playerEntity.method_17356(ModSounds.BUCKLER_PARRY, class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    @Override
    public void applySyncPacket(class_2540 buf) {
        // Fields are read in the exact order writeSyncPacket writes them; changing one side alone
        // would shift every value.
        this.parryTimingTicks = buf.method_10816();
        this.blockableHits = buf.method_10816();
        this.blockableHitsRechargingCooldown = buf.method_10816();
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient) {
        buf.method_10804(this.parryTimingTicks);
        buf.method_10804(this.blockableHits);
        buf.method_10804(this.blockableHitsRechargingCooldown);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Keys match those written by writeToNbt.
        this.parryTimingTicks = tag.method_10550("ParryTimingTicks");
        this.blockableHits = tag.method_10550("BlockableHits");
        this.blockableHitsRechargingCooldown = tag.method_10550("BlockableHitsRechargingCooldown");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("ParryTimingTicks", this.parryTimingTicks);
        tag.method_10569("BlockableHits", this.blockableHits);
        tag.method_10569("BlockableHitsRechargingCooldown", this.blockableHitsRechargingCooldown);
    }
}
