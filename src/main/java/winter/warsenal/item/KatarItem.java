/*
 * Defines a melee item with main-hand attack damage and speed bonuses fixed at construction. It
 * can be repaired with gold ingots, never shows enchantment glint, and cannot break blocks for
 * players in creative mode. Its tooltip picks one of two second lines depending on whether the
 * stack has the Engage enchantment.
 */
package winter.warsenal.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_5134;
import net.minecraft.class_5150;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.registry.ModEnchantments;

public class KatarItem extends class_1792 implements class_5150 {
    /**
     * Used only to build the damage modifier in the constructor.
     */
    private final float attackDamage;
    private Multimap<class_1320, class_1322> attributeModifiers;

    public KatarItem(float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.attackDamage = attackDamage;
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Example: attackDamage 5 and attackSpeed 2 give +4 damage and -2 speed. With the player's
        // base of 1 damage and 4 speed, the item deals 5 and swings twice a second.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", this.attackDamage - 1.0f, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed - 4.0f, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Creative players cannot break blocks while holding it, as with a sword; any other player
        // can.
        return !miner.method_7337();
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
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Gold ingots repair it in an anvil, in addition to whatever the parent accepts.
        return ingredient.method_31574(class_1802.field_8695) || super.method_7878(stack, ingredient);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));
        // With any level of Engage, the second line is the engage text; otherwise it is the
        // default second description.
        if(class_1890.method_8225(ModEnchantments.ENGAGE, stack) > 0) tooltip.add(class_2561.method_43471("item.warsenal.auric_katar.engage.desc").method_27692(class_124.field_1080));
        else tooltip.add(class_2561.method_43471("item.warsenal.auric_katar.desc2").method_27692(class_124.field_1080));

        class_2487 nbt = stack.method_7948();
        // Sets the Unbreakable flag in the stack's NBT every time the tooltip is built.
        nbt.method_10556("Unbreakable", true);
        super.method_7851(stack, world, tooltip, context);
    }

    @Override
    public  boolean method_7886(class_1799 stack)
    {
        // Never glints, even when enchanted.
        return false;
    }
}
