// Stand-in for Minecraft's PlayerEntity (intermediary class_1657); not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * A player: abilities, item cooldowns, attack cooldown and melee attack (with the sword sweep),
 * and an inventory made of its equipment slots. It keeps no stats and shows no messages.
 */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    private class_1792 selectedItem;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        method_5826(profile.getId());
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        method_36456(yaw);
        method_5996(class_5134.field_23721).method_6192(1.0);
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public boolean method_7340() {
        return false;
    }

    public boolean method_7302() {
        return false;
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return 1.62F;
    }

    public void method_7259(class_3445<?> stat) {
    }

    public void method_43496(class_2561 message) {
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        method_37908().method_43129(null, this, sound, category, volume, pitch);
    }

    /** Ticks for a full-strength attack: 20 / attack speed. */
    public float method_7279() {
        return (float) (20.0 / method_26825(class_5134.field_23723));
    }

    public float method_7261(float baseTime) {
        return Math.max(0.0F, Math.min(1.0F, (field_6273 + baseTime) / method_7279()));
    }

    public void method_7350() {
        field_6273 = 0;
    }

    /**
     * Deals the attack damage attribute, scaled by the charge, plus the held stack's enchantment
     * bonus. A charged (over 0.9) hit with a sword while on the ground sweeps: 1 damage to living
     * entities near the target, and method_7263.
     */
    public void method_7324(class_1297 target) {
        float charge = method_7261(0.5F);
        class_1799 stack = method_6047();
        float damage = (float) method_26825(class_5134.field_23721) * (0.2F + charge * charge * 0.8F);
        if (target instanceof class_1309 living) {
            damage += class_1890.method_8218(stack, living.method_6046()) * charge;
        }
        method_7350();
        boolean sweep = charge > 0.9F && method_24828() && stack.method_7909() instanceof class_1829;
        if (target.method_5643(method_48923().method_48802(this), damage)) {
            if (sweep) {
                for (class_1297 near : method_37908().method_8333(target, target.method_5829().method_1009(1.0, 0.25, 1.0), e -> e instanceof class_1309)) {
                    if (near != this && method_5858(near) < 9.0) {
                        near.method_5643(method_48923().method_48802(this), 1.0F);
                    }
                }
                method_7263();
            }
            if (target instanceof class_1309 living) {
                stack.method_7909().method_7873(stack, living, this);
            }
        }
    }

    public void method_7263() {
        double dx = -Math.sin(Math.toRadians(method_36454()));
        double dz = Math.cos(Math.toRadians(method_36454()));
        if (method_37908() instanceof class_3218 world) {
            world.method_14199(class_2398.field_11227, method_23317() + dx, method_23323(0.5), method_23321() + dz, 0, dx, 0.0, dz, 0.0);
        }
    }

    /** An axe in the attacker's main hand disables the shield for 100 ticks (status 30). */
    @Override
    public void method_6090(class_1309 attacker) {
        super.method_6090(attacker);
        if (attacker.method_6047().method_7909() instanceof class_1743) {
            cooldowns.method_7906(class_1802.field_8255, 100);
            method_6021();
            method_37908().method_8421(this, (byte) 30);
        }
    }

    /** Also: cooldowns, inventory ticks for each equipment stack, touching entities hear method_5694. */
    @Override
    public void method_5773() {
        field_6273++;
        if (method_6047().method_7909() != selectedItem) {
            method_7350();
            selectedItem = method_6047().method_7909();
        }
        super.method_5773();
        cooldowns.method_7903();
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = method_6118(slot);
            if (!stack.method_7960()) {
                stack.method_7909().method_7888(stack, method_37908(), this, slot.ordinal(), slot == class_1304.field_6173);
            }
        }
        if (!method_7325()) {
            for (class_1297 e : method_37908().method_8333(this, method_5829().method_1009(1.0, 0.5, 1.0), e -> !e.method_31481())) {
                e.method_5694(this);
            }
        }
    }
}
