/*
 * Runs a thrown flail head tied to its owner. It flies until it strikes something and may latch
 * onto a struck entity and follow it. Its hit ends through use() when the owner calls it, when it
 * strays past the chain length, or when the hooked target dies. Chain length, recuperation level
 * and the hooked entity's id live in the synced data tracker, so the getters read the tracker and
 * not the like-named fields. The per-tick method_5773 drives the FLYING and HOOKED_IN_ENTITY
 * states, and method_7454 picks between a shield break, a buckler parry and a hooking hit.
 * Spawning and removal keep the owner's FlailComponent and flail cooldown in step with this
 * entity.
 */
package winter.warsenal.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.BucklerComponent;
import winter.warsenal.cca.FlailComponent;
import winter.warsenal.item.BucklerItem;
import winter.warsenal.registry.ModEntities;
import winter.warsenal.registry.ModItems;
import winter.warsenal.registry.ModSounds;

public class FlailEntity extends class_1665 {
    /**
     * Synced tracker keys, registered with their defaults in method_5693. CHAIN_LENGTH and
     * RECUPERATION are written by the setters and HOOK_ENTITY_ID by updateHookedEntityId, so
     * clients read the same values.
     */
    private static final class_2940<Float> CHAIN_LENGTH = class_2945.method_12791(FlailEntity.class, class_2943.field_13320);
    private static final class_2940<Integer> RECUPERATION = class_2945.method_12791(FlailEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> HOOK_ENTITY_ID = class_2945.method_12791(FlailEntity.class, class_2943.field_13327);
    /**
     * Copy of the stack the flail was thrown from, made with method_7972 in the owner constructor
     * and returned by method_7445. The world-only constructor uses a fresh flail stack instead.
     */
    private class_1799 flailItemStack;
    private float chainLength = 5;
    private int recuperation = 0;
    /**
     * Set true by use(), by removeIfInvalid and by a hit result of type field_1332 in method_7488,
     * and saved to NBT.
     */
    private boolean dealtDamage;
    /**
     * Selects the longer cooldowns: 200 instead of 100 after a shield or buckler hit, and 25
     * instead of 15 on removal.
     */
    private boolean isOffhand;
    /**
     * Counts ticks spent in the method_7441 branch of method_5773. While it is above zero,
     * method_5710 takes rotation from the velocity, and it also paces the reel sound.
     */
    public int returnTimer;
    /**
     * Server side it is set from the hit result, while clients rebuild it from HOOK_ENTITY_ID in
     * method_5674. method_5652 does not write it.
     */
    private @Nullable class_1297 hookedEntity;
    private FlailEntity.State state;

    public FlailEntity(class_1299<? extends FlailEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.flailItemStack = new class_1799(ModItems.FLAIL);
        this.field_5985 = true;
        this.state = FlailEntity.State.FLYING;
    }

    public FlailEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.FLAIL, owner, world);
        this.flailItemStack = stack.method_7972();
        this.field_5985 = true;
        this.state = FlailEntity.State.FLYING;
    }

    public @Nullable class_1309 getLivingOwner() {
        class_1297 entity = method_24921();
        return entity instanceof class_1309 livingEntity ? livingEntity : null;
    }

    public @Nullable class_1657 getPlayerOwner() {
        class_1297 entity = method_24921();
        return entity instanceof class_1657 playerEntity ? playerEntity : null;
    }

    /**
     * Eye height is half the box height.
     */
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.5F;
    }

    public class_1799 method_7445() {
        return this.flailItemStack;
    }

    protected void method_5710(float yaw, float pitch) {
        // Once the return has started, facing follows the motion vector: yaw comes from the x and
        // z components, and pitch comes from y against the horizontal length.
        if (this.returnTimer > 0) {
            class_243 vec3d = method_18798();
            double horizontalLength = vec3d.method_37267();
            method_36456((float)(-(class_3532.method_15349(vec3d.field_1352, vec3d.field_1350) * 57.2957763671875D)));
            method_36457((float)(-(class_3532.method_15349(vec3d.field_1351, horizontalLength) * 57.2957763671875D)));
        } else {
            super.method_5710(yaw, pitch);
        }

    }

    /**
     * Only acts on the server (field_9236 false) with a player owner that passes removeIfInvalid.
     * That check already performs the method_7433 and dealtDamage step when it fails, so this
     * branch does not repeat it. Status byte 31 lets clients repeat the pull in method_5711.
     * hookedEntity is not cleared here.
     */
    public void use() {
        class_1657 playerEntity = this.getPlayerOwner();
        if (!this.method_37908().field_9236 && playerEntity != null && !this.removeIfInvalid(playerEntity)) {
            if (hookedEntity != null) {
                this.pullHookedEntity(this.hookedEntity);
                this.method_37908().method_8421(this, (byte)31);
            }

            this.method_7433(true);
            this.dealtDamage = true;
        }
    }

    /**
     * Returns false while the player has method_31481 false and method_5805 true. Otherwise it
     * runs the same method_7433(true) and dealtDamage step as use() and returns true so the caller
     * stops.
     */
    private boolean removeIfInvalid(class_1657 player) {
        if (!player.method_31481() && player.method_5805()) {
            return false;
        } else {
            this.method_7433(true);
            this.dealtDamage = true;
            return true;
        }
    }

    public void method_5773() {
        class_1297 owner = this.method_24921();
        // Runs only while method_7441 is false and the owner is living. Removing a dead or gone
        // owner does not end the tick early, so the steps below still run.
        if (!this.method_7441() && owner instanceof class_1309 livingOwner) {
            if (!livingOwner.method_5805() || livingOwner.method_31481()) {
                this.method_5650(class_1297.class_5529.field_26999);
                this.method_31745(class_1297.class_5529.field_26999);
            }

            // method_5858 is compared against the chain length squared, so the default length of 5
            // calls use() once the value exceeds 25. This check is skipped while field_5960 is
            // set.
            if (this.method_5858(owner) > Math.pow(this.getChainLength(), 2) && !this.field_5960) {
                this.use();
            }

            // A hooked entity that is no longer alive is dropped: the tracker is cleared, the
            // state returns to FLYING and use() runs.
            if (this.hookedEntity != null && !this.field_5960 && !this.hookedEntity.method_5805()) {
                this.updateHookedEntityId(null);
                this.state = State.FLYING;
                this.use();
            }

            if (this.state == State.FLYING) {
                // A hook set by method_7454 during an earlier collision check is applied here.
                // Motion is zeroed and the state switches, and the return skips the move and
                // super.method_5773 for this tick.
                if (this.hookedEntity != null) {
                    this.method_18799(class_243.field_1353);
                    this.field_6037 = true;
                    this.state = State.HOOKED_IN_ENTITY;
                    return;
                }

                // Still unhooked, so the path is checked for an entity, which feeds method_7488
                // and possibly method_7454.
                this.checkForCollision();
            } else if (this.state == State.HOOKED_IN_ENTITY) {
                if (this.hookedEntity != null) {
                    // While hooked, the head is placed on the target each tick, using method_23323
                    // with 0.35 when the target is living with method_6109 true and 0.55
                    // otherwise. A removed target, or one whose method_27983 differs, drops the
                    // hook and resumes flight.
                    if (!this.hookedEntity.method_31481() && this.hookedEntity.method_37908().method_27983() == this.method_37908().method_27983()) {
                        this.method_5814(this.hookedEntity.method_23317(), this.hookedEntity instanceof class_1309 hookedLiving && hookedLiving.method_6109() ? this.hookedEntity.method_23323(0.35D) : this.hookedEntity.method_23323(0.55F), this.hookedEntity.method_23321());
                    } else {
                        this.updateHookedEntityId(null);
                        this.state = State.FLYING;
                    }
                }

                // Because of this return, a hooked flail never reaches the movement code or
                // super.method_5773 within this branch.
                return;
            }

            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_26962();
            // In flight, touching the ground, field_5976 or field_7588 (set by method_24920 on a
            // block hit) zeroes motion, so the head stops where it lands.
            if (this.state == State.FLYING && (this.method_24828() || this.field_5976 || this.field_7588)) {
                this.method_18799(class_243.field_1353);
                this.field_6037 = true;
            }

            this.method_23311();
        }

        // Second phase, once method_7441 is true: if the owner check fails the entity is removed,
        // otherwise the head is steered back to the owner.
        if (this.method_7441() && owner != null) {
            if (!this.isOwnerAlive()) {
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5650(class_1297.class_5529.field_26999);
                    this.method_31745(class_1297.class_5529.field_26999);
                }

                this.method_5650(class_1297.class_5529.field_26999);
            } else {
                this.method_7433(true);
                // Velocity is replaced, not added to, with 0.4 of the gap to the owner's
                // method_33571 point. A head 10 blocks away therefore moves 4 blocks this tick and
                // slows as it nears.
                class_243 vec3d = owner.method_33571().method_1020(this.method_19538());
                if (this.method_37908().field_9236) {
                    this.field_5971 = this.method_23318();
                }

                this.method_18799(vec3d.method_1021(0.4F));
                // FLAIL_REEL plays on return ticks 0, 8, 16 and so on, because the timer is
                // checked before it is incremented.
                if (this.returnTimer % 8 == 0) {
                    this.method_37908().method_43129(null, this, ModSounds.FLAIL_REEL, this.method_5634(), 10, 1);
                }

                ++this.returnTimer;
            }
        }

        super.method_5773();
    }

    /**
     * Counts as alive only for a present owner passing method_5805. A class_3222 owner must also
     * have method_7325 false.
     */
    private boolean isOwnerAlive() {
        class_1297 entity = this.method_24921();
        if (entity != null && entity.method_5805()) {
            return !(entity instanceof class_3222) || !entity.method_7325();
        } else {
            return false;
        }
    }

    /**
     * A target using a class_1819 item gets method_6056(5.0F) and ends the hit. A target using a
     * BucklerItem parries or takes a buckler cooldown. Any other entity takes 7 damage and, on the
     * server, becomes the hooked entity.
     */
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        if (entity instanceof class_1309 livingEntity && (livingEntity.method_6030().method_7909() instanceof class_1819 && livingEntity.method_6115())) {
            livingEntity.method_6056(5.0F);
            if (livingEntity instanceof class_1657 playerEntity) {
                // Player targets also get a 100-tick cooldown on field_8255, and status byte 30 is
                // broadcast.
                playerEntity.method_7357().method_7906(class_1802.field_8255, 100);
                playerEntity.method_37908().method_8421(this, (byte)30);
            }

            livingEntity.method_6021();
            this.use();
            // The flail cooldown is 200 (offhand) or 100 (main hand) minus 12.5 per recuperation
            // level, floored at 0. Level 2 in the main hand gives 75 ticks, and level 8 gives 0.
            // It is set only when method_7905 for the flail at 0 does not exceed 100.
            if (this.getPlayerOwner() != null && !(this.getPlayerOwner().method_7357().method_7905(ModItems.FLAIL, 0.0F) > 100.0F)) {
                this.getPlayerOwner().method_7357().method_7906(ModItems.FLAIL, (int)Math.max(0.0F, (this.isOffhand ? 200 : 100) - this.getRecuperation() * 12.5F));
            }

            this.method_37908().method_43129(null, this, ModSounds.FLAIL_SHIELD_BREAK, this.method_5634(), 3.0F, 1.0F);
        } else if (entity instanceof class_1309 otherLivingEntity && (otherLivingEntity.method_6030().method_7909() instanceof BucklerItem && otherLivingEntity.method_6115())) {
            if (otherLivingEntity instanceof class_1657 playerEntity) {
                // A buckler that can parry consumes the parry. Otherwise the player gets a 60-tick
                // buckler cooldown and status 30 is broadcast. A non-player buckler user skips
                // both but still ends the flail's hit below.
                if (BucklerComponent.get(otherLivingEntity).canParry()) {
                    BucklerComponent.get(otherLivingEntity).onParry();
                } else {
                    playerEntity.method_7357().method_7906(ModItems.BUCKLER, 60);
                    playerEntity.method_37908().method_8421(this, (byte)30);
                }
            }

            otherLivingEntity.method_6021();
            this.use();
            if (this.getPlayerOwner() != null && !(this.getPlayerOwner().method_7357().method_7905(ModItems.FLAIL, 0.0F) > 100.0F)) {
                this.getPlayerOwner().method_7357().method_7906(ModItems.FLAIL, (int)Math.max(0.0F, (this.isOffhand ? 200 : 100) - this.getRecuperation() * 12.5F));
            }

            this.method_37908().method_43129(null, this, ModSounds.FLAIL_SHIELD_BREAK, this.method_5634(), 3.0F, 1.0F);
        } else {
            // The damage source is built from this entity and getLivingOwner, which is null for a
            // non-living owner.
            entity.method_5643(this.method_48923().method_48800(this, this.getLivingOwner()), 7.0F);
            if (!this.method_37908().field_9236) {
                // Only the server sets the hook, and the tracker carries it to clients.
                this.updateHookedEntityId(entityHitResult.method_17782());
            }

        }
    }

    public void method_5711(byte status) {
        // Client half of use(): byte 31 moves the hooked entity only when it is a player for which
        // method_7340 holds.
        if (status == 31 && this.method_37908().field_9236 && this.hookedEntity instanceof class_1657 hookedPlayer && hookedPlayer.method_7340()) {
            this.pullHookedEntity(this.hookedEntity);
        }

        super.method_5711(status);
    }

    /**
     * Adds to the target's current velocity the vector from the flail to the owner, using the
     * owner's method_23320 for height. It is scaled by 0.15 at recuperation 0 and by 0.075 at any
     * other level. With the owner 10 blocks away along x, level 0 adds 1.5 and level 1 adds 0.75.
     */
    protected void pullHookedEntity(class_1297 entity) {
        class_1297 owner = this.method_24921();
        if (owner != null) {
            class_243 vec3d = new class_243(owner.method_23317() - this.method_23317(), owner.method_23320() - this.method_23318(), owner.method_23321() - this.method_23321()).method_1021(this.getRecuperation() != 0 ? 0.075F : 0.15F);
            entity.method_18799(entity.method_18798().method_1019(vec3d));
            entity.field_6037 = true;
        }
    }

    /**
     * The owner is never accepted as a target.
     */
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && entity != this.method_24921();
    }

    private void checkForCollision() {
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        this.method_7488(hitResult);
    }

    /**
     * After the base handling, a hit of type field_1332 runs the method_7433(true) and dealtDamage
     * step.
     */
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        class_239.class_240 type = hitResult.method_17783();
        if (type == class_239.class_240.field_1332) {
            this.method_7433(true);
            this.dealtDamage = true;
        }
    }

    /**
     * Block hits only set field_7588, which method_5773 reads to stop the head. The base block
     * handling is not called.
     */
    protected void method_24920(class_3965 result) {
        this.field_7588 = true;
    }

    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28630;
    }

    public boolean method_5822() {
        return false;
    }

    /**
     * Clears the owner's FlailComponent entry. Unless method_7905 for the flail is already above
     * 0, it then starts a cooldown of 25 ticks (offhand) or 15 (main hand) before the base
     * removal.
     */
    public void method_5650(class_1297.class_5529 reason) {
        this.setPlayerFlail(null);
        class_1657 playerEntity = this.getPlayerOwner();
        if (playerEntity != null && !(this.getPlayerOwner().method_7357().method_7905(ModItems.FLAIL, 0.0F) > 0.0F)) {
            playerEntity.method_7357().method_7906(ModItems.FLAIL, this.isOffhand ? 25 : 15);
        }

        super.method_5650(reason);
    }

    /**
     * Same component and cooldown clean-up as method_5650, but no super method is called.
     */
    public void method_36209() {
        this.setPlayerFlail(null);
        class_1657 playerEntity = this.getPlayerOwner();
        if (playerEntity != null && !(this.getPlayerOwner().method_7357().method_7905(ModItems.FLAIL, 0.0F) > 0.0F)) {
            playerEntity.method_7357().method_7906(ModItems.FLAIL, this.isOffhand ? 25 : 15);
        }
    }

    public void method_7432(@Nullable class_1297 entity) {
        // super runs first so that getPlayerOwner inside setPlayerFlail sees the new owner, and
        // then this flail is recorded on that player.
        super.method_7432(entity);
        this.setPlayerFlail(this);
    }

    /**
     * Keeps the component's flail reference and its has-existing flag in step, so passing null
     * clears both.
     */
    private void setPlayerFlail(@Nullable FlailEntity flail) {
        class_1657 playerEntity = this.getPlayerOwner();
        if (playerEntity != null) {
            FlailComponent.get(playerEntity).setFlail(flail);
            FlailComponent.get(playerEntity).setHasExistingFlail(flail != null);
        }

    }

    protected boolean method_34713(class_1657 player) {
        return this.method_7441() && this.method_34714(player) || this.field_7572 == class_1665.class_1666.field_7593;
    }

    protected class_3414 method_7440() {
        return class_3417.field_14927;
    }

    /**
     * Writes the tracker, not the chainLength field, so getChainLength returns this value.
     */
    public void setChainLength(float chainLength) {
        this.field_6011.method_12778(CHAIN_LENGTH, chainLength);
    }

    public void setRecuperationLevel(int recuperation) {
        this.field_6011.method_12778(RECUPERATION, recuperation);
    }

    public void setDealtDamage(boolean dealtDamage) {
        this.dealtDamage = dealtDamage;
    }

    public void setIsOffhand(boolean isOffhand) {
        this.isOffhand = isOffhand;
    }

    public float getChainLength() {
        return this.field_6011.method_12789(CHAIN_LENGTH);
    }

    public int getRecuperation() {
        return this.field_6011.method_12789(RECUPERATION);
    }

    public @Nullable class_1297 getHookedEntity() {
        return this.hookedEntity;
    }

    // Tracked as id + 1 so that 0 means no hooked entity
    private void updateHookedEntityId(@Nullable class_1297 entity) {
        // Field and tracker change together, so the server's reference matches what method_5674
        // rebuilds on clients.
        this.hookedEntity = entity;
        this.method_5841().method_12778(HOOK_ENTITY_ID, entity == null ? 0 : entity.method_5628() + 1);
    }

    public void method_5674(class_2940<?> data) {
        if (HOOK_ENTITY_ID.equals(data)) {
            int encodedId = this.method_5841().method_12789(HOOK_ENTITY_ID);
            // Any positive value is looked up as id - 1 in this world, and 0 clears the reference.
            this.hookedEntity = encodedId > 0 ? this.method_37908().method_8469(encodedId - 1) : null;
        }

        super.method_5674(data);
    }

    public void method_5652(class_2487 nbt) {
        // Only chain length, recuperation and the two flags are stored. A reloaded flail starts
        // unhooked, with returnTimer at its initial 0.
        super.method_5652(nbt);
        nbt.method_10548("ChainLength", this.getChainLength());
        nbt.method_10569("Recuperation", this.getRecuperation());
        nbt.method_10556("DealtDamage", this.dealtDamage);
        nbt.method_10556("IsOffhand", this.isOffhand);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // ChainLength is applied only when present with tag type 99, otherwise the tracker keeps
        // its default of 5. The other three values are read without a check.
        if (nbt.method_10573("ChainLength", 99)) {
            this.setChainLength(nbt.method_10583("ChainLength"));
        }

        this.setRecuperationLevel(nbt.method_10550("Recuperation"));
        this.dealtDamage = nbt.method_10577("DealtDamage");
        this.isOffhand = nbt.method_10577("IsOffhand");
    }

    protected void method_5693() {
        super.method_5693();
        // Tracker defaults: chain length 5, recuperation 0, and hook id 0, which means no hook.
        this.field_6011.method_12784(CHAIN_LENGTH, 5.0F);
        this.field_6011.method_12784(RECUPERATION, 0);
        this.method_5841().method_12784(HOOK_ENTITY_ID, 0);
    }

    /**
     * FLYING checks collisions and moves, while HOOKED_IN_ENTITY follows the hooked entity and
     * skips movement.
     */
    enum State {
        FLYING,
        HOOKED_IN_ENTITY
    }
}
