/*
 * Tracks whether an entity has a flail out, holds a reference to that FlailEntity, and keeps a
 * -3.5 attack-damage modifier in step with both. Each tick clears the flag when no reference is
 * held, then adds the modifier while the stack from method_6047 is a FlailItem and the flag is
 * set, and removes it otherwise. Only the flag is synced and saved; the reference lives in memory
 * only, so after loading it is null and the next tick clears the flag.
 */
package winter.warsenal.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.item.FlailItem;

public class FlailComponent implements AutoSyncedComponent, CommonTickingComponent {
    private final class_1309 living;

    public boolean hasExistingFlail = false;
    /**
     * Carried by neither the sync packet nor NBT.
     */
    @Nullable public FlailEntity flail;

    public static FlailComponent get(@NotNull class_1309 living) {
        return Warsenal.FLAIL.get(living);
    }

    private void sync() {
        Warsenal.FLAIL.sync(this.living);
    }

    public FlailComponent(class_1309 living) {
        this.living = living;
    }

    public boolean hasExistingFlail() {
        return this.hasExistingFlail;
    }

    @Override
    public void tick() {
        // A missing reference always clears the flag, so setHasExistingFlail(true) survives a tick
        // only if setFlail was also given a non-null flail.
        if (this.flail == null) this.removeExistingFlail();

        if (shouldHaveLowerAttackDamage()) this.setAttackDamage();
        else {
            class_1324 attackDamageInstance = living.method_5996(class_5134.field_23721);
            // Built with the same fixed UUID as in setAttackDamage, so both places refer to one
            // modifier.
            class_1322 attackDamageModifier = new class_1322(UUID.fromString("c22d1caf-c517-425e-89cd-0d110080f6f7"), "Weapon modifier", -3.5, class_1322.class_1323.field_6328);

            // The attribute lookup may return null; in that case nothing changes.
            if (attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)) {
                attackDamageInstance.method_6202(attackDamageModifier);
            }
        }
    }

    /**
     * Removes any existing copy before possibly adding it back, so repeated calls never stack the
     * modifier.
     */
    public void setAttackDamage() {
        class_1324 attackDamageInstance = living.method_5996(class_5134.field_23721);
        class_1322 attackDamageModifier = new class_1322(UUID.fromString("c22d1caf-c517-425e-89cd-0d110080f6f7"), "Weapon modifier", -3.5, class_1322.class_1323.field_6328);

        if (attackDamageInstance != null && attackDamageInstance.method_6196(attackDamageModifier)) {
            attackDamageInstance.method_6202(attackDamageModifier);
        }
        // The condition is checked again because this method is public and may be called outside
        // tick, where the check has not already been made.
        if (this.shouldHaveLowerAttackDamage() && attackDamageInstance != null && !attackDamageInstance.method_6196(attackDamageModifier)) {
            attackDamageInstance.method_26835(attackDamageModifier);
        }
    }

    /**
     * Both parts are required: holding a FlailItem with the flag false, or having the flag true
     * while holding another item, both give false.
     */
    public boolean shouldHaveLowerAttackDamage() {
        return (living.method_6047().method_7909() instanceof FlailItem) && this.hasExistingFlail;
    }

    public void setHasExistingFlail(boolean hasExistingFlail) {
        this.hasExistingFlail = hasExistingFlail;
    }

    /**
     * Clears the flag and the reference together, as tick does whenever the reference is null.
     */
    public void removeExistingFlail() {
        this.hasExistingFlail = false;
        this.flail = null;
    }

    public void setFlail(@Nullable FlailEntity flail) {
        this.flail = flail;
    }

    public @Nullable FlailEntity getFlail() {
        return this.flail;
    }

    @Override
    public void applySyncPacket(class_2540 buf) {
        // Only the flag crosses the network; the flail reference is not sent.
        this.hasExistingFlail = buf.readBoolean();
    }

    @Override
    public void writeSyncPacket(class_2540 buf, class_3222 recipient) {
        buf.writeBoolean(this.hasExistingFlail);
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Read under the same HasExistingFlail key that writeToNbt stores.
        this.hasExistingFlail = tag.method_10577("HasExistingFlail");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556("HasExistingFlail", this.hasExistingFlail);
    }
}
