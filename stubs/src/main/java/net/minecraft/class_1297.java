// Stand-in for Minecraft's Entity (intermediary class_1297); not Minecraft's code.
package net.minecraft;

import dev.onyxstudios.cca.internal.CcaEntityStandIn;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import org.jetbrains.annotations.Nullable;

/**
 * A thing in a world: position, velocity, a box sized by its dimensions, an id, ticking, fire,
 * removal and NBT. There are no vehicles in the stand-in.
 */
public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z, prevX, prevY, prevZ;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_4048 dimensions;
    private float standingEyeHeight;
    private class_238 box;
    private boolean onGround;
    private int fireTicks;
    private @Nullable class_5529 removalReason;
    public final class_5819 field_5974 = class_5819.method_43047();
    public final class_2945 field_6011;
    public int field_6012;
    public boolean field_5985, field_6037, field_5960, field_5976, field_5957;
    public float field_5973, field_6039, field_6017, field_5982, field_6004;
    public double field_5971;
    /** The Cardinal Components of this entity, kept by the CCA stand-in. */
    public Object componentContainer;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dimensions = type.method_18386();
        this.field_6011 = new class_2945(this);
        method_5693();
        method_5814(0, 0, 0);
        this.standingEyeHeight = method_18378(class_4050.field_18076, dimensions);
    }

    protected abstract void method_5693();

    public abstract void method_5749(class_2487 nbt);

    public abstract void method_5652(class_2487 nbt);

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    /**
     * This is empty here, while Minecraft's entity recalculates its dimensions when the pose entry
     * of its tracked data changes.
     */
    public void method_5674(class_2940<?> data) {
    }

    /** Called by the world before each tick: the previous position and rotation become the current ones. */
    public void method_22862() {
        prevX = x;
        prevY = y;
        prevZ = z;
        field_5982 = yaw;
        field_6004 = pitch;
    }

    /** Horizontal speed bookkeeping and burning (1 damage a second, fire-immune ones just go out). */
    public void method_5773() {
        field_6039 = field_5973;
        if (fireTicks > 0) {
            if (method_5753()) {
                fireTicks = Math.max(0, fireTicks - 4);
            } else {
                if (fireTicks % 20 == 0) {
                    method_5643(method_48923().method_48817(), 1.0F);
                }
                fireTicks--;
            }
        }
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_30950(float delta) {
        return new class_243(prevX + (x - prevX) * delta, prevY + (y - prevY) * delta, prevZ + (z - prevZ) * delta);
    }

    public class_243 method_30951(float delta) {
        return method_30950(delta).method_1031(0, standingEyeHeight, method_17681() * 0.4F);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.box = dimensions.method_30231(x, y, z);
    }

    public void method_23311() {
        method_5814(x, y, z);
    }

    public class_238 method_5829() {
        return box;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /**
     * Moves by the vector in steps of at most 0.25, stopping each axis at solid blocks (noClip
     * skips that); updates onGround, horizontal collision, fall distance and horizontal speed.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double sx = x, sy = y, sz = z;
        if (field_5960) {
            method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
        } else {
            // Minecraft clips each axis to exact contact in one sweep, but this walks in equal
            // steps and drops an axis at its first blocked step, so it can stop up to a step short
            // of a block: a fall of 1.0 takes 4 steps of 0.25, and if the third is blocked the
            // entity ends only 0.5 lower.
            int steps = Math.max(1, (int) Math.ceil(movement.method_1033() / 0.25));
            double[] step = {movement.field_1352 / steps, movement.field_1351 / steps, movement.field_1350 / steps};
            boolean[] hit = new boolean[3];
            class_238 b = box;
            for (int i = 0; i < steps; i++) {
                for (int axis = 0; axis < 3; axis++) {
                    if (hit[axis] || step[axis] == 0) {
                        continue;
                    }
                    class_238 moved = b.method_997(new class_243(axis == 0 ? step[0] : 0, axis == 1 ? step[1] : 0, axis == 2 ? step[2] : 0));
                    if (world.isSpaceEmpty(moved)) {
                        b = moved;
                    } else {
                        hit[axis] = true;
                    }
                }
            }
            method_5814((b.field_1323 + b.field_1320) / 2, b.field_1322, (b.field_1321 + b.field_1324) / 2);
            field_5976 = hit[0] || hit[2];
            onGround = hit[1] && movement.field_1351 < 0;
            velocity = new class_243(hit[0] ? 0 : velocity.field_1352, hit[1] ? 0 : velocity.field_1351, hit[2] ? 0 : velocity.field_1350);
        }
        field_6017 = onGround ? 0 : field_6017 - (float) Math.min(0, y - sy);
        field_5973 += (float) Math.sqrt((x - sx) * (x - sx) + (z - sz) * (z - sz)) * 0.6F;
    }

    public boolean method_24828() {
        return onGround;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * Both rotation setters store any value, where Minecraft refuses a yaw or pitch that is not
     * finite and keeps the old one.
     */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    protected void method_5710(float yaw, float pitch) {
        method_36456(yaw % 360.0F);
        method_36457(pitch % 360.0F);
    }

    public float method_43078() {
        return yaw;
    }

    public class_243 method_5720() {
        return method_5631(pitch, yaw);
    }

    public class_243 method_5828(float delta) {
        return method_5631(field_6004 + (pitch - field_6004) * delta, field_5982 + (yaw - field_5982) * delta);
    }

    /** The unit look vector: yaw 0 faces +z, positive pitch looks down. */
    protected final class_243 method_5631(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_4048 method_18377(class_4050 pose) {
        return type.method_18386();
    }

    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068 * 0.85F;
    }

    public void method_18382() {
        dimensions = method_18377(class_4050.field_18076);
        standingEyeHeight = method_18378(class_4050.field_18076, dimensions);
        method_23311();
    }

    public float method_17681() {
        return dimensions.field_18067;
    }

    public float method_17682() {
        return dimensions.field_18068;
    }

    public float method_5751() {
        return standingEyeHeight;
    }

    public double method_23320() {
        return y + standingEyeHeight;
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public double method_23322(double widthScale) {
        return x + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_23325(double widthScale) {
        return z + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_23319() {
        return y + method_17682() * field_5974.method_43058();
    }

    public class_2338 method_23312() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_49476() {
        return 0.6F;
    }

    /** Nothing in the stand-in reads the sneaking flag. */
    public void method_5660(boolean sneaking) {
    }

    public boolean method_5740() {
        return false;
    }

    /** The stand-in has no fluids: this answers what field_5957 is set to. */
    public boolean method_5799() {
        return field_5957;
    }

    public int method_20802() {
        return fireTicks;
    }

    /**
     * This keeps the longer of the current and the new duration but skips Fire Protection, which
     * shortens the duration for living entities in Minecraft.
     */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5753() {
        return type.method_19946();
    }

    /**
     * This reads the fire ticks alone, while Minecraft on the client also checks the synced
     * on-fire flag.
     */
    public boolean method_5809() {
        return !method_5753() && fireTicks > 0;
    }

    public boolean method_5862() {
        return method_5809() && !method_7325();
    }

    /** There is no light in the stand-in world. */
    public float method_5718() {
        return 1.0F;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    public void method_5711(byte status) {
    }

    public void method_5694(class_1657 player) {
    }

    /** The stand-in has no crowding: nothing calls this to push entities apart. */
    public void method_5697(class_1297 other) {
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_5794(class_1297 other) {
        return false;
    }

    public @Nullable class_1297 method_5854() {
        return null;
    }

    public boolean method_5822() {
        return method_5805();
    }

    protected class_5799 method_33570() {
        return class_5799.field_28633;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    /**
     * The sound plays even for a silent entity, where Minecraft skips it.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43129(null, this, sound, method_5634(), volume, pitch);
    }

    /** The stand-in has no game event listeners. */
    public void method_32876(class_5712 event) {
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_31747() {
        return false;
    }

    public boolean method_5805() {
        return !method_31481();
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public void method_5650(class_5529 reason) {
        method_31745(reason);
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    /** Marks the entity removed (the first reason sticks) and runs method_36209 once. */
    public void method_31745(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
            method_36209();
        }
    }

    public void method_36209() {
    }

    /** Saves the entity: its id, place, motion, fire, its own data and its components. */
    public class_2487 method_5647(class_2487 nbt) {
        // The keys X, Y, Z, MotionX to MotionZ, Yaw and Pitch differ from Minecraft's Pos, Motion
        // and Rotation lists, so saved data does not carry over between the two.
        nbt.method_25927("UUID", uuid);
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10549("MotionX", velocity.field_1352);
        nbt.method_10549("MotionY", velocity.field_1351);
        nbt.method_10549("MotionZ", velocity.field_1350);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10575("Fire", (short) fireTicks);
        nbt.method_10556("OnGround", onGround);
        method_5652(nbt);
        CcaEntityStandIn.writeNbt(this, nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        if (nbt.method_10545("UUID")) {
            uuid = nbt.method_25926("UUID");
        }
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        velocity = new class_243(nbt.method_10574("MotionX"), nbt.method_10574("MotionY"), nbt.method_10574("MotionZ"));
        yaw = nbt.method_10583("Yaw");
        pitch = nbt.method_10583("Pitch");
        fireTicks = nbt.method_10568("Fire");
        onGround = nbt.method_10577("OnGround");
        method_5749(nbt);
        CcaEntityStandIn.readNbt(this, nbt);
    }

    public enum class_5529 {
        field_26998, field_26999
    }

    public enum class_5799 {
        field_28630, field_28633
    }
}
