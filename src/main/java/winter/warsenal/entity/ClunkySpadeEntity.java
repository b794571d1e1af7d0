/*
 * A thrown spade projectile that tethers its living owner by a rope once it is embedded
 * (field_7588). Each tick, method_5773 is in one of two phases. While outbound, it pulls the owner
 * back inside the rope length. After a hit or once method_7441 holds, it flies back to the owner,
 * and the parent tick always runs last. The carried stack, the dealtDamage flag and the tracked
 * rope length are shared by ticking, hit handling and NBT. Whether the embedded spade is solid to
 * its owner depends on the owner using a SpadeItem that carries CLINGING.
 */
package winter.warsenal.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;
import winter.warsenal.item.SpadeItem;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEntities;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedSounds;
import winter.warsenal.util.SpadeManager;

public class ClunkySpadeEntity extends class_1665 {
    /**
     * Set from stack.method_7958() in the throwing constructor and read by isEnchanted;
     * method_5693 gives it a default of false.
     */
    private static final class_2940<Boolean> ENCHANTED = class_2945.method_12791(ClunkySpadeEntity.class, class_2943.field_13323);
    /**
     * Defaults to 12 in method_5693. Every rope check squares it, so a length of 12 gives a
     * threshold of 144.
     */
    private static final class_2940<Float> ROPE_LENGTH = class_2945.method_12791(ClunkySpadeEntity.class, class_2943.field_13320);
    /**
     * Holds a new CLUNKY_SPADE for the type-only constructor, otherwise method_7972 of the thrown
     * stack. method_7445, the hit damage bonus and NBT all read it.
     */
    private class_1799 clunkySpadeStack;
    /**
     * False while outbound. Once true, method_7434 finds no entity hits, the rope pull stops and
     * the spade flies home.
     */
    private boolean dealtDamage;
    /**
     * NBT reads and writes the tracked ROPE_LENGTH through getRopeLength and setRopeLength, not
     * this field.
     */
    private float ropeLength = 12.0F;
    /**
     * Counts ticks of the return flight. The return sound plays only while it is still 0, which is
     * the first tick.
     */
    public int returnTimer;

    public ClunkySpadeEntity(class_1299<? extends ClunkySpadeEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.clunkySpadeStack = new class_1799(ModItems.CLUNKY_SPADE);
        this.field_5985 = true;
    }

    public ClunkySpadeEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(WarsenalCarvedEntities.CLUNKY_SPADE_PROJECTILE, owner, world);
        this.field_5985 = true;
        this.clunkySpadeStack = stack.method_7972();
        // Records method_7958 of the thrown stack so that isEnchanted reads a tracked value
        // instead of the stack.
        this.field_6011.method_12778(ENCHANTED, stack.method_7958());
        owner.method_5828(1.0F);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ENCHANTED, false);
        this.field_6011.method_12784(ROPE_LENGTH, 12.0F);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        super.method_5650(reason);
        // Only removals on the server trigger SpadeManager.cleanup.
        if (!this.method_37908().field_9236) {
            SpadeManager.cleanup();
        }
    }

    public void setDealtDamage(boolean dealtDamage) {
        this.dealtDamage = dealtDamage;
    }

    public @Nullable class_1309 getLivingOwner() {
        class_1297 entity = this.method_24921();
        return entity instanceof class_1309 livingEntity ? livingEntity : null;
    }

    public boolean isInplanted() {
        return this.field_7588;
    }

    @Override
    public void method_5773() {
        if (!this.method_7445().method_7921().contains(WarsenalCarvedEnchantments.CLINGING) && this.clunkySpadeStack != null) {
            this.method_7445().method_7978(WarsenalCarvedEnchantments.CLINGING, 1);
        }

        class_1297 owner = this.method_24921();
        // Rope phase: runs only while outbound, before method_7441 holds, and with a class_1309
        // owner, whose field_6017 is set to 0 every tick.
        if (!this.dealtDamage && !this.method_7441() && owner instanceof class_1309 living) {
            living.field_6017 = 0.0F;
            // A dead or removed owner makes the spade remove itself with reason field_26999,
            // through both method_5650 and method_31745.
            if (!living.method_5805() || living.method_31481()) {
                this.method_5650(class_1297.class_5529.field_26999);
                this.method_31745(class_1297.class_5529.field_26999);
            }

            // method_5858 is compared against squared lengths here and below, so 1024 means more
            // than 32 units. A spade that far out, without field_5960 or field_7588, starts
            // returning.
            if (this.method_5858(owner) > 1024.0 && !this.field_5960 && !this.field_7588 && !this.dealtDamage) {
                this.method_7433(true);
                this.dealtDamage = true;
            }

            // Once embedded, a taut rope swings the owner around the spade and pulls back harder when overstretched
            if (living.method_5858(this) > Math.pow(this.getRopeLength(), 2.0) && !living.field_5960 && this.field_7588 && !this.dealtDamage) {
                // Runs from the owner toward the spade, aimed half of the owner's method_5751
                // above its position, so the pull acts at that height rather than at its base.
                class_243 vec3d = new class_243(this.method_23317() - living.method_23317(), this.method_23318() - living.method_23318() + living.method_5751() / 2.0, this.method_23321() - living.method_23321());
                double distanceSquared = vec3d.method_1027();

                // Checked again against the shifted vector, because the outer test used the
                // unshifted positions.
                if (distanceSquared > Math.pow(this.getRopeLength(), 2.0)) {
                    // Grows with distance. At 14 units, stretch = 14 / 5 - 1 = 1.8, so the extra
                    // pull is 1.8 * 1.8 * 0.1 = 0.324 along the unit vector toward the spade.
                    double stretch = Math.sqrt(distanceSquared) / 5.0 - 1.0;

                    // Beyond the rope length plus 1 (169 for a length of 12), the pendulum
                    // velocity gets that extra pull. Between 144 and 169, only the pendulum
                    // velocity is set.
                    if (distanceSquared > Math.pow(this.getRopeLength() + 1.0F, 2.0)) {
                        // The fourth argument is the squared rope length; as getPendulumVelocity
                        // shows, only the direction of the offset affects its result.
                        living.method_18799(this.getPendulumVelocity(living.method_19538(), this.method_19538(), living.method_18798(), Math.pow(this.getRopeLength(), 2.0)).method_1019(vec3d.method_1029().method_1021(stretch * stretch * 0.1)));

                        living.field_6037 = true;
                    } else {
                        living.method_18799(getPendulumVelocity(living.method_19538(), this.method_19538(), living.method_18798(), Math.pow(this.getRopeLength(), 2.0)));
                        living.field_6037 = true;
                    }
                }
            }
        }

        // Return phase: runs after a hit or once method_7441 holds, and only while an owner
        // exists.
        if ((this.dealtDamage || this.method_7441()) && owner != null) {
            // If isOwnerAlive fails, the spade is removed. On the server with field_7572 equal to
            // field_7593, it is also passed to method_31745.
            if (!this.isOwnerAlive()) {
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5650(class_1297.class_5529.field_26999);
                    this.method_31745(class_1297.class_5529.field_26999);
                }

                this.method_5650(class_1297.class_5529.field_26999);
            } else {
                // This branch requires the owner to be a class_1657, or the cast fails.
                class_1657 ownerPlayer = (class_1657) this.method_24921();
                // When the boxes touch, the living owner's current velocity is scaled by 1.5 and
                // the spade is removed. The rest of this tick still runs.
                if (ownerPlayer != null && this.method_5829().method_994(ownerPlayer.method_5829()) && ownerPlayer.method_5805()) {
                    ownerPlayer.method_18799(ownerPlayer.method_18798().method_1021(1.5));
                    this.method_5650(class_1297.class_5529.field_26999);
                }
                this.method_7433(true);
                class_243 vec3d = owner.method_33571().method_1020(this.method_19538());
                if (this.method_37908().field_9236) {
                    this.field_5971 = this.method_23318();
                }

                // Each tick the velocity is 0.4 of the offset to the owner's method_33571. At 10
                // units away it moves 4 per tick, so the approach slows as it closes.
                this.method_18799(vec3d.method_1021(0.4F));

                if (this.returnTimer == 0) {
                    this.method_37908().method_43129(null, this, WarsenalCarvedSounds.ITEM_CLUNKY_SPADE_RETURN, this.method_5634(), 10.0F, 1.0F);
                }

                ++this.returnTimer;
            }
        }
        // Runs after the rope or return velocity has been set, so the parent tick moves the spade
        // with it.
        super.method_5773();
    }

    /**
     * Returns the owner's next velocity on a rope around pivotPos: the radial velocity is dropped
     * and only the tangential share of gravity is added. Rescaling the offset to ropeLength keeps
     * its direction, so neither ropeLength nor distance changes the result.
     */
    public class_243 getPendulumVelocity(class_243 playerPos, class_243 pivotPos, class_243 currentVelocity, double ropeLength) {
        class_243 offset = playerPos.method_1020(pivotPos);

        double distance = offset.method_1033();
        class_243 direction = offset.method_1029();
        if (distance != ropeLength) {
            playerPos = pivotPos.method_1019(direction.method_1021(ropeLength));
            offset = playerPos.method_1020(pivotPos);
            direction = offset.method_1029();
            distance = ropeLength;
        }

        // Keep only the velocity perpendicular to the rope and add the tangential part of gravity
        class_243 radial = direction;
        // Example with the rope straight down, direction (0, -1, 0), and velocity (0.3, -0.2, 0).
        // The radial part (0, -0.2, 0) is removed, leaving (0.3, 0, 0). Gravity is fully radial
        // there, so tangentialAccel is zero and (0.3, 0, 0) is returned.
        class_243 tangential = currentVelocity.method_1020(radial.method_1021(currentVelocity.method_1026(radial)));
        class_243 gravity = new class_243(0, -0.08, 0);
        class_243 gravityRadialComponent = radial.method_1021(gravity.method_1026(radial));
        class_243 tangentialAccel = gravity.method_1020(gravityRadialComponent);
        class_243 newVelocity = tangential.method_1019(tangentialAccel);

        return newVelocity;
    }

    /**
     * True only for a live owner which, if it is a class_3222, does not report method_7325.
     */
    private boolean isOwnerAlive() {
        class_1297 entity = this.method_24921();
        if (entity != null && entity.method_5805()) {
            return !(entity instanceof class_3222) || !entity.method_7325();
        } else {
            return false;
        }
    }

    @Override
    public class_1799 method_7445() {
        return this.clunkySpadeStack.method_7972();
    }

    public boolean isEnchanted() {
        return this.field_6011.method_12789(ENCHANTED);
    }

    @Override
    protected @Nullable class_3966 method_7434(class_243 currentPosition, class_243 nextPosition) {
        // Once dealtDamage is set, no entity hit is found until the flag is cleared again by
        // setDealtDamage or NBT.
        return this.dealtDamage ? null : super.method_7434(currentPosition, nextPosition);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // Base damage is 6 plus the method_8218 bonus of the carried stack against the target's
        // method_6046. Targets that are not class_1309 take exactly 6.
        float damage = 6.0F;
        if (entity instanceof class_1309 livingEntity) {
            damage += class_1890.method_8218(this.clunkySpadeStack, livingEntity.method_6046());
        }

        class_1297 owner = this.method_24921();
        class_1282 damageSource = this.method_48923().method_48799(this, owner == null ? this : owner);
        // Set before damage is tried, so the spade turns back even when method_5643 refuses the
        // hit.
        this.dealtDamage = true;
        class_3414 soundEvent = class_3417.field_15213;
        if (entity.method_5643(damageSource, damage)) {
            // For a field_6091 target the method returns here, skipping the hooks, method_7450,
            // the rebound and the sound.
            if (entity.method_5864() == class_1299.field_6091) {
                return;
            }

            if (entity instanceof class_1309 livingTarget) {
                if (owner instanceof class_1309 livingOwner) {
                    class_1890.method_8210(livingTarget, livingOwner);
                    class_1890.method_8213(livingOwner, livingTarget);
                }

                this.method_7450(livingTarget);
            }
        }

        // Reverses and damps the velocity: (1, 0.5, 1) becomes (-0.01, -0.05, -0.01).
        this.method_18799(this.method_18798().method_18805(-0.01, -0.1, -0.01));
        this.method_5783(soundEvent, 1.0F, 1.0F);
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Adds one rule to the parent's test: the owner is never a valid target.
        return super.method_26958(entity) && entity != this.method_24921();
    }

    protected boolean method_34713(class_1657 player) {
        // Three alternatives, since && binds before ||. First, field_7593 with the player using
        // (method_6115) a SpadeItem that carries CLINGING. Second, field_7594 with the same and
        // abilities field_7477. Third, method_7441 together with method_34714.
        return this.field_7572 == class_1665.class_1666.field_7593 && player.method_6030().method_7909() instanceof SpadeItem && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) > 0 && player.method_6115() || this.field_7572 == class_1665.class_1666.field_7594 && player.method_6030().method_7909() instanceof SpadeItem && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) > 0 && player.method_6115() && player.method_31549().field_7477 || this.method_7441() && this.method_34714(player);
    }

    protected class_3414 method_7440() {
        return class_3417.field_15104;
    }

    @Override
    public void method_5694(class_1657 player) {
        // Passes to the parent only for players accepted by method_34714. For an ownerless spade,
        // it also passes for a player using a SpadeItem that carries CLINGING.
        if (this.method_34714(player) || this.method_24921() == null && player.method_6030().method_7909() instanceof SpadeItem && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) > 0 && player.method_6115()) {
            super.method_5694(player);
        }

    }

    public void setRopeLength(float inputRopeLength) {
        this.field_6011.method_12778(ROPE_LENGTH, inputRopeLength);
    }

    public float getRopeLength() {
        return this.field_6011.method_12789(ROPE_LENGTH);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Each value is restored only when its key is present; otherwise the constructor's stack
        // and the rope length of 12 remain.
        if (nbt.method_10573("clunkySpade", 10)) {
            this.clunkySpadeStack = class_1799.method_7915(nbt.method_10562("clunkySpade"));
        }

        if (nbt.method_10573("RopeLength", 99)) {
            this.setRopeLength(nbt.method_10583("RopeLength"));
        }
        this.dealtDamage = nbt.method_10577("DealtDamage");
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writes the same three keys that method_5749 reads, taking the rope length from the
        // tracked value.
        nbt.method_10566("clunkySpade", this.clunkySpadeStack.method_7953(new class_2487()));
        nbt.method_10556("DealtDamage", this.dealtDamage);
        nbt.method_10548("RopeLength", this.getRopeLength());
    }

    public void method_7446() {
    }

    protected float method_7436() {
        return 0.8F;
    }

    public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
        // Ignores the camera position and depends only on Warsenal.isCarvedLoaded.
        return Warsenal.isCarvedLoaded;
    }

    @Override
    public void method_5697(class_1297 entity) {
        // The owner must be a class_1657 for the cast; the assert checks for null only when
        // assertions are enabled.
        class_1657 player = (class_1657) this.method_24921();
        assert player != null;
        // Another spade is pushed only when its box field_1322 is below this box's field_1325. Any
        // other entity is pushed only when its field_1322 is at or below this box's. Both cases
        // need this spade embedded.
        if (entity instanceof ClunkySpadeEntity) {
            if (entity.method_5829().field_1322 < this.method_5829().field_1325 && this.field_7588) {
                super.method_5697(entity);
            }
        } else if (entity.method_5829().field_1322 <= this.method_5829().field_1322 && this.field_7588) {
            super.method_5697(entity);
        }

    }

    @Override
    public boolean method_30948() {
        class_1657 player = (class_1657) this.method_24921();
        assert player != null;
        // Solid only while embedded, and not while the owner is using a SpadeItem that carries
        // CLINGING. method_30949 and canCollide share this owner exemption.
        return this.field_7588 && (player == null || !(player.method_6030().method_7909() instanceof SpadeItem) || class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) <= 0 || !player.method_6115());
    }

    public boolean method_30949(class_1297 other) {
        class_1657 player = (class_1657) this.method_24921();
        assert player != null;
        // Other entities collide when canCollide holds and the spade is embedded; the owner must
        // also not be using a SpadeItem that carries CLINGING.
        return other != player ? this.canCollide(this, other) && this.field_7588 : this.canCollide(this, other) && this.field_7588 && (!(player.method_6030().method_7909() instanceof SpadeItem) || class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) <= 0 || !player.method_6115());
    }

    public boolean canCollide(class_1297 entity, class_1297 other) {
        class_1657 player = (class_1657) this.method_24921();
        assert player != null;
        // Requires other to report method_30948 or method_5810, entity.method_5794(other) to be
        // false, method_7441 to be false and the spade embedded; the owner also gets the
        // CLINGING-use exemption.
        return other != player ? (other.method_30948() || other.method_5810()) && !entity.method_5794(other) && !this.method_7441() && this.field_7588 : (other.method_30948() || other.method_5810()) && !entity.method_5794(other) && !this.method_7441() && this.field_7588 && (!(player.method_6030().method_7909() instanceof SpadeItem) || class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, player.method_6030()) <= 0 || !player.method_6115());
    }
}
