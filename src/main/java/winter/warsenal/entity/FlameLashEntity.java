/*
 * Runs a short-lived fire projectile whose hitbox, particle rate, method_5639 values and
 * method_7447 byte grow with a synced level, and whose damage is picked from a synced overheat
 * value. Both values live in the data tracker: the setters write it, the getters read it, and NBT
 * stores and restores it. Each tick spawns particles, removes the lash after 100 ticks or once a
 * block hit has set field_7588, and then runs the base tick. Entity hits come from a sweep with a
 * grown box and reach method_7454, which applies the damage tier.
 */
package winter.warsenal.entity;

import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.registry.ModDamageTypes;
import winter.warsenal.registry.ModEntities;

public class FlameLashEntity extends class_1665 {
    private static final class_2940<Float> OVERHEAT = class_2945.method_12791(FlameLashEntity.class, class_2943.field_13320);
    private static final class_2940<Integer> LEVEL = class_2945.method_12791(FlameLashEntity.class, class_2943.field_13327);
    private float overheat = 0.25F;
    private int level = 1;

    public FlameLashEntity(class_1299<? extends FlameLashEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public FlameLashEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.FLAME_LASH, owner, world);
        // Calls method_18382 at once, the same call onSizeChanged makes whenever LEVEL changes.
        this.method_18382();
    }

    private void onSizeChanged() {
        this.method_18382();
    }

    public void method_5674(class_2940<?> data) {
        // A LEVEL change on either side reruns method_18382, so the box can follow the level-based
        // method_18377.
        if (LEVEL.equals(data)) {
            this.onSizeChanged();
        }

        super.method_5674(data);
    }

    public boolean method_5862() {
        return false;
    }

    public float method_5718() {
        return 1.0F;
    }

    /**
     * Eye height is half of the height method_18377 returns.
     */
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.5F;
    }

    public class_4048 method_18377(class_4050 pose) {
        int lvl = this.getLevel();
        // Width is 0.8 per level, and height is 0.6 when method_24828 holds and 0.6 per level
        // otherwise. Level 3 gives 2.4 by 1.8 in the air and 2.4 by 0.6 on the ground.
        return new class_4048(0.8F * lvl, this.method_24828() ? 0.6F : 0.6F * lvl, true);
    }

    protected class_1799 method_7445() {
        // Returns a new stack of field_8037's item, not a stack tied to this lash.
        return new class_1799(class_1799.field_8037.method_7909());
    }

    public void method_5773() {
        // Particles appear every (4 - level) ticks, so level 1 emits every third tick and level 3
        // every tick. Each particle moves at 0.4 of the lash's velocity.
        if (this.field_6012 % (4 - this.getLevel()) == 0) {
            this.method_37908().method_8406(class_2398.field_11240, this.method_23322(0.5D), this.method_23319(), this.method_23325(0.0D), this.method_18798().method_1021(0.4F).method_10216(), this.method_18798().method_1021(0.4F).method_10214(), this.method_18798().method_1021(0.4F).method_10215());
        }

        // At age 100, or after a block hit, the entity is removed before the base tick runs.
        if (this.field_6012 >= 100 || this.field_7588) {
            this.method_31472();
            this.method_5650(class_1297.class_5529.field_26999);
        }

        super.method_5773();
    }

    public boolean method_5740() {
        return true;
    }

    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        // Overheat tiers: [0.25, 0.5) deals 8 and passes 2 times level to method_5639. [0.5, 0.75)
        // deals 12 with 3 plus 3 times level, [0.75, 1) deals 16 with 4 plus 4 times level, and
        // exactly 1 deals 25 with 5 plus 5 times level. For example, level 2 at 0.6 gives 12 and
        // 9. Values outside these ranges add nothing after the base hit handling.
        if (this.getOverHeat() >= 0.25F && this.getOverHeat() < 0.5F) {
            entity.method_5643(ModDamageTypes.create(entity.method_37908(), ModDamageTypes.FLAME_LASH), 8.0F);
            entity.method_5639(2 * this.getLevel());
        } else if (this.getOverHeat() >= 0.5F && this.getOverHeat() < 0.75F) {
            entity.method_5643(ModDamageTypes.create(entity.method_37908(), ModDamageTypes.FLAME_LASH), 12.0F);
            entity.method_5639(3 + 3 * this.getLevel());
        } else if (this.getOverHeat() >= 0.75F && this.getOverHeat() < 1.0F) {
            entity.method_5643(ModDamageTypes.create(entity.method_37908(), ModDamageTypes.FLAME_LASH), 16.0F);
            entity.method_5639(4 + 4 * this.getLevel());
        } else if (this.getOverHeat() == 1.0F) {
            entity.method_5643(ModDamageTypes.create(entity.method_37908(), ModDamageTypes.FLAME_LASH), 25.0F);
            entity.method_5639(5 + 5 * this.getLevel());
        }

    }

    public byte method_7447() {
        // Two per level, so level 3 yields 6.
        return (byte)(2 * this.getLevel());
    }

    protected boolean method_26958(class_1297 entity) {
        // The owner is never accepted as a target.
        return super.method_26958(entity) && entity != this.method_24921();
    }

    protected @Nullable class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // Sweeps from the current to the next position with the method_5829 box passed through
        // method_18804 with the velocity and then method_1014 with 1.0.
        return getEntityCollision(this.method_37908(), this, currentPosition, nextPosition, this.method_5829().method_18804(this.method_18798()).method_1014(1.0D), this::method_26958);
    }

    public static @Nullable class_3966 getEntityCollision(class_1937 world, class_1297 entity, class_243 min, class_243 max, class_238 box, Predicate<class_1297> predicate) {
        // Forwards to class_1675.method_37226 with a fixed last argument of 1.0F.
        return class_1675.method_37226(world, entity, min, max, box, predicate, 1.0F);
    }

    protected void method_24920(class_3965 result) {
        // Setting field_7588 ends the lash on its next tick, and false is passed to method_7439.
        this.field_7588 = true;
        this.method_7439(false);
    }

    protected boolean method_34713(class_1657 player) {
        // Returns false for every player.
        return false;
    }

    protected class_3414 method_7440() {
        return class_3417.field_15102;
    }

    public void setOverHeat(float overHeat) {
        // Writes the tracker, not the overheat field, so getOverHeat returns this value.
        this.field_6011.method_12778(OVERHEAT, overHeat);
    }

    public void setLevel(int level) {
        this.field_6011.method_12778(LEVEL, level);
    }

    public float getOverHeat() {
        return this.field_6011.method_12789(OVERHEAT);
    }

    public int getLevel() {
        return this.field_6011.method_12789(LEVEL);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10548("OverHeat", this.getOverHeat());
        nbt.method_10569("Level", this.getLevel());
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Each value is applied only when its tag exists with type 99, otherwise the tracker
        // defaults stay.
        if (nbt.method_10573("OverHeat", 99)) {
            this.setOverHeat(nbt.method_10583("OverHeat"));
        }

        if (nbt.method_10573("Level", 99)) {
            this.setLevel(nbt.method_10550("Level"));
        }

    }

    protected void method_5693() {
        super.method_5693();
        // Defaults are overheat 0.25, the lowest damage tier, and level 1.
        this.field_6011.method_12784(OVERHEAT, 0.25F);
        this.field_6011.method_12784(LEVEL, 1);
    }
}
