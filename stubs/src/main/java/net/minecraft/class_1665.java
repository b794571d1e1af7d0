// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665); not Minecraft's code.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

/**
 * A projectile with an owner that flies (drag 0.99, gravity 0.05 unless method_5740), hits
 * entities and blocks, sticks in blocks (field_7588), can pierce, ages while stuck and can be
 * picked up by a touching player. It moves by its velocity straight to the next position: block
 * hits come from the ray along that step, not from its box (a wide projectile would otherwise stop
 * short of a wall without hitting it).
 */
public abstract class class_1665 extends class_1297 {
    private @Nullable class_1297 owner;
    private int life;
    private final Set<Integer> pierced = new HashSet<>();
    public boolean field_7588;
    public class_1666 field_7572 = class_1666.field_7592;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    /** Starts just below the owner's eyes; a player's projectile may be picked up. */
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
        if (owner instanceof class_1657) {
            field_7572 = class_1666.field_7593;
        }
    }

    @Override
    protected void method_5693() {
    }

    protected abstract class_1799 method_7445();

    protected abstract class_3414 method_7440();

    public void method_7432(@Nullable class_1297 owner) {
        this.owner = owner;
    }

    /** The owner, while it is still in the world. */
    public @Nullable class_1297 method_24921() {
        return owner != null && !owner.method_31481() ? owner : null;
    }

    public boolean method_34714(class_1297 entity) {
        return owner != null && entity.method_5667().equals(owner.method_5667());
    }

    public void method_7433(boolean noClip) {
        field_5960 = noClip;
    }

    public boolean method_7441() {
        return field_5960;
    }

    /** Critical hits add nothing in the stand-in, so the flag is not kept. */
    public void method_7439(boolean critical) {
    }

    public byte method_7447() {
        return 0;
    }

    protected float method_7436() {
        return 0.6F;
    }

    /** Living, non-spectator entities not already pierced. */
    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805() && !entity.method_7325() && !pierced.contains(entity.method_5628());
    }

    protected @Nullable class_3966 method_7434(class_243 from, class_243 to) {
        return class_1675.method_37226(method_37908(), this, from, to, method_5829().method_18804(method_18798()).method_1014(1.0), this::method_26958, 0.3F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        boolean noClip = method_7441();
        if (field_7588 && !noClip) {
            if (!method_37908().field_9236) {
                method_7446();
            }
            return;
        }
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 hit = noClip ? null : method_37908().raycast(from, to);
        if (hit != null && hit.method_17783() == class_239.class_240.field_1333) {
            hit = null;
        }
        if (hit != null) {
            to = hit.method_17784();
        }
        while (!method_31481()) {
            class_3966 entityHit = method_7434(from, to);
            if (entityHit != null) {
                hit = entityHit;
            }
            if (hit != null && !noClip) {
                method_7488(hit);
            }
            if (entityHit == null || method_7447() <= 0) {
                break;
            }
            hit = null;
        }
        class_243 next = method_19538().method_1019(method_18798());
        method_5814(next.field_1352, next.field_1351, next.field_1350);
        method_26962();
        class_243 v = method_18798().method_1021(method_5799() ? method_7436() : 0.99);
        method_18799(method_5740() || noClip || field_7588 ? v : v.method_1031(0, -0.05, 0));
    }

    /** Faces along the velocity (sets yaw and pitch directly; method_5710 is for synced rotations). */
    protected void method_26962() {
        class_243 v = method_18798();
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, v.method_37267())));
    }

    /** Counts ticks stuck in a block; gone after a minute. */
    protected void method_7446() {
        if (++life >= 1200) {
            method_31472();
        }
    }

    protected void method_7488(class_239 hit) {
        if (hit.method_17783() == class_239.class_240.field_1331) {
            method_7454((class_3966) hit);
        } else if (hit.method_17783() == class_239.class_240.field_1332) {
            method_24920((class_3965) hit);
        }
    }

    /**
     * Deals ceil(speed x 2) damage as an arrow. A piercing projectile remembers the entity and
     * goes on (until it pierced one more than its level); otherwise it is gone after a hit and
     * bounces back from a refused one.
     */
    protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        int damage = (int) Math.ceil(method_18798().method_1033() * 2.0);
        if (method_7447() > 0) {
            if (pierced.size() >= method_7447() + 1) {
                method_31472();
                return;
            }
            pierced.add(target.method_5628());
        }
        class_1297 attacker = method_24921();
        if (target.method_5643(method_48923().method_48811(this, attacker == null ? this : attacker), damage)) {
            if (target instanceof class_1309 living) {
                method_7450(living);
            }
            method_5783(method_7440(), 1.0F, 1.2F);
            if (method_7447() <= 0) {
                method_31472();
            }
        } else {
            method_18799(method_18798().method_1021(-0.1));
        }
    }

    protected void method_7450(class_1309 target) {
    }

    /** Sticks where it hit: stops, sits at the hit point and is in the ground from now on. */
    protected void method_24920(class_3965 hit) {
        class_243 p = hit.method_17784().method_1020(method_18798().method_1029().method_1021(0.05));
        method_5814(p.field_1352, p.field_1351, p.field_1350);
        method_18799(class_243.field_1353);
        method_5783(method_7440(), 1.0F, 1.2F);
        field_7588 = true;
        pierced.clear();
    }

    /** A stuck or no-clip projectile is picked up by a touching player it allows, and is gone. */
    @Override
    public void method_5694(class_1657 player) {
        if (!method_37908().field_9236 && (field_7588 || method_7441()) && method_34713(player)) {
            method_31472();
        }
    }

    /** The stand-in player has no inventory to receive the item, so allowed means taken. */
    protected boolean method_34713(class_1657 player) {
        return switch (field_7572) {
            case field_7593 -> true;
            case field_7594 -> player.method_31549().field_7477;
            default -> false;
        };
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10556("inGround", field_7588);
        nbt.method_10567("pickup", (byte) field_7572.ordinal());
        nbt.method_10575("life", (short) life);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        field_7588 = nbt.method_10577("inGround");
        field_7572 = class_1666.values()[nbt.method_10571("pickup")];
        life = nbt.method_10568("life");
    }

    public enum class_1666 {
        field_7592, field_7593, field_7594
    }
}
