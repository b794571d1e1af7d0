/*
 * Defines a flail weapon whose right-click either launches a chained flail entity or, when the
 * player already has one out, triggers that entity's use action instead. The player's flail
 * component is the shared state that decides which of the two happens. Main-hand attack bonuses
 * come from one modifier map held on the item; the constructor seeds it and the per-tick inventory
 * hook rebuilds it, cutting attack damage while a flail is out. The launched entity takes its
 * chain length and recuperation level from the stack's enchantments, and is told which hand
 * launched it.
 */
package winter.warsenal.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_5134;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.cca.FlailComponent;
import winter.warsenal.entity.FlailEntity;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModSounds;

public class FlailItem extends class_1831 {
    /**
     * Replaced as a whole rather than changed in place, since the built multimap is immutable;
     * method_7844 hands out whichever map was built last.
     */
    private Multimap<class_1320, class_1322> attributeModifiers;
    /**
     * A fixed id keeps the damage reduction as its own entry beside the base damage modifier,
     * which uses the shared base id.
     */
    protected static final UUID ATTACK_DAMAGE_REDUCTION_MODIFIER_ID = UUID.fromString("c22d1caf-c517-425e-89cd-0d110080f6f7");

    public FlailItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // The -1 and -4 offsets turn the given totals into additions on top of the player's base
        // attack damage of 1 and attack speed of 4. The reduction entry starts at zero.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", attackDamage - 1.0F, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23721, new class_1322(ATTACK_DAMAGE_REDUCTION_MODIFIER_ID, "Weapon modifier", -0.0, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed - 4.0F, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    // Rebuilds the modifiers each tick, lowering the damage while a flail is out
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 6.5, class_1322.class_1323.field_6328));
        // With a flail out, the two damage entries sum to 6.5 - 3.5 = 3.0 on top of base damage;
        // otherwise they sum to 6.5. A holder that is not a living entity always gets the zero
        // entry.
        if (entity instanceof class_1309 livingEntity && FlailComponent.get(livingEntity).hasExistingFlail()) {
            builder.put(class_5134.field_23721, new class_1322(ATTACK_DAMAGE_REDUCTION_MODIFIER_ID, "Weapon modifier", -3.5, class_1322.class_1323.field_6328));
        } else {
            builder.put(class_5134.field_23721, new class_1322(ATTACK_DAMAGE_REDUCTION_MODIFIER_ID, "Weapon modifier", -0.0, class_1322.class_1323.field_6328));
        }
        // Adds -2.6 to the base attack speed of 4, giving 1.4 attacks per second.
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", -2.6F, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        FlailComponent flailComponent = FlailComponent.get(user);
        class_1799 stack = user.method_5998(hand);
        // Only the server acts, and only when the item is not on cooldown; on the client or during
        // a cooldown, the call falls through to the default use.
        if (!world.method_8608() && !user.method_7357().method_7904(this)) {
            if (flailComponent.hasExistingFlail()) {
                // When a flail is already out, the click calls the existing entity's use action
                // and emits a game event instead of launching a second flail.
                if(!world.field_9236 && flailComponent.getFlail() != null) flailComponent.getFlail().use();
                user.method_32876(class_5712.field_28146);
            } else {
                // The entity is built with an empty stack, owned by the user, and sent along the
                // look direction at unit speed, since the rotation vector has length 1.
                FlailEntity flail = new FlailEntity(world, user, class_1799.field_8037);
                flail.method_7432(user);
                flail.method_18799(user.method_5720());
                // Chain length is 5 plus 1.25 per Lengthen level. For example, level 2 gives 5 +
                // 2.5 = 7.5, and with no enchantment it stays at 5.
                flail.setChainLength(5.0F + class_1890.method_8225(ModEnchantments.LENGTHEN, stack) * 1.25F);
                flail.setRecuperationLevel(class_1890.method_8225(ModEnchantments.RECUPERATION, stack));
                flail.setIsOffhand(hand == class_1268.field_5810);
                world.method_8649(flail);
                world.method_43129(null, flail, ModSounds.FLAIL_SHOOT, flail.method_5634(), 1.0F, 1.0F);
            }
            // Both branches return success with a hand swing, so the arm swings whether the flail
            // is launched or used.
            return class_1271.method_29237(stack, true);
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.warsenal.flail.desc").method_27692(class_124.field_1080));

        class_2487 nbt = stack.method_7948();
        // Writes the Unbreakable flag into the stack's NBT each time its tooltip is built,
        // creating the NBT if it is absent.
        nbt.method_10556("Unbreakable", true);
        super.method_7851(stack, world, tooltip, context);
    }
}
