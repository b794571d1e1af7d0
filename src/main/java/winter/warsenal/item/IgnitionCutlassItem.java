/*
 * Defines a sword that adds half a block of attack range in the main hand and, when it carries the
 * Flame Lash enchantment, turns right-click into a fire projectile. The player's cutlass component
 * supplies the overheat fraction and the cooldown state. A lash needs overheat of at least 0.25,
 * more than 4 health and no overheat cooldown, and only the server fires it. Firing hurts and
 * ignites the user by amounts stepped by overheat band, then raises the component's cooldown.
 */
package winter.warsenal.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.entity.FlameLashEntity;
import winter.warsenal.registry.ModDamageTypes;
import winter.warsenal.registry.ModEnchantments;

public class IgnitionCutlassItem extends class_1829 {
    /**
     * A fixed id for the range bonus, separate from the standard damage and speed modifier ids.
     */
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("c22d1caf-a155-425e-89cd-0d000080f6f7");
    private final Multimap<class_1320, class_1322> attributeModifiers;
    public IgnitionCutlassItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Uses the same -1 and -4 offsets, so the stated damage and speed become additions over
        // the player's base values. The range entry adds a flat 0.5.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", attackDamage - 1, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed - 4f, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 0.5, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Other slots fall back to the parent, so every bonus, extra reach included, applies only
        // in the main hand.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        IgnitionCutlassComponent cutlass = IgnitionCutlassComponent.get(user);
        class_1799 stack = user.method_5998(hand);
        // All five conditions must hold, otherwise the default use runs. Health must be strictly
        // above 4, so a player at exactly 4 cannot fire.
        if (!world.method_8608()
                && class_1890.method_8225(ModEnchantments.FLAME_LASH, stack) > 0
                && cutlass.getIgnitionCutlassOverheatPercent() >= 0.25f
                && user.method_6032() > 4f
                && !cutlass.hasOverHeatCooldown()) {
            FlameLashEntity flameLash = new FlameLashEntity(world, user, class_1799.field_8037);
            flameLash.method_7432(user);
            // The lash flies along the look direction at 1.2 times unit speed and carries the
            // current overheat fraction and the enchantment level.
            flameLash.method_18799(user.method_5720().method_1021(1.2f));
            flameLash.setOverHeat(cutlass.getIgnitionCutlassOverheatPercent());
            flameLash.setLevel(class_1890.method_8225(ModEnchantments.FLAME_LASH, stack));
            world.method_8649(flameLash);
            world.method_43129(null, flameLash, class_3417.field_15090, flameLash.method_5634(), 1.0F, 1.0F);
            // Backlash damage and burn time grow with the overheat level
            if(cutlass.getIgnitionCutlassOverheatPercent() >= 0.25f && cutlass.getIgnitionCutlassOverheatPercent() < 0.5) {
                user.method_5643(ModDamageTypes.create(user.method_37908(), ModDamageTypes.BACKLASH), 1);
                user.method_5639((int) (1.5f * class_1890.method_8225(ModEnchantments.FLAME_LASH, stack)));
            } else if (cutlass.getIgnitionCutlassOverheatPercent() >= 0.5f && cutlass.getIgnitionCutlassOverheatPercent() < 0.75f) {
                user.method_5643(ModDamageTypes.create(user.method_37908(), ModDamageTypes.BACKLASH), 2);
                user.method_5639((int) (2.5f + (2.5f * class_1890.method_8225(ModEnchantments.FLAME_LASH, stack))));
            } else if (cutlass.getIgnitionCutlassOverheatPercent() >= 0.75f && cutlass.getIgnitionCutlassOverheatPercent() < 0.9f) {
                user.method_5643(ModDamageTypes.create(user.method_37908(), ModDamageTypes.BACKLASH), 3);
                user.method_5639((int) (3.5f + (3.5f * class_1890.method_8225(ModEnchantments.FLAME_LASH, stack))));
            } else if (cutlass.getIgnitionCutlassOverheatPercent() >= 0.9f) {
                user.method_5643(ModDamageTypes.create(user.method_37908(), ModDamageTypes.BACKLASH), 5);
                user.method_5639((int) (4.5f + (4.5f * class_1890.method_8225(ModEnchantments.FLAME_LASH, stack))));
            }
            // The cooldown rises only after a lash is fired, so a right-click that fails the gate
            // changes nothing here.
            cutlass.increaseCooldown();
            return class_1271.method_29237(stack, true);
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return true;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.warsenal.ignition_cutlass.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));

        class_2487 nbt = stack.method_7948();
        // Sets the stack's Unbreakable flag every time the tooltip is built, creating the NBT if
        // it is absent.
        nbt.method_10556("Unbreakable", true);
        super.method_7851(stack, world, tooltip, context);
    }
}
