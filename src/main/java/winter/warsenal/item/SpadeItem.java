/*
 * Makes a spade whose use depends on a spade entity that SpadeManager tracks under an id read from
 * the stack. With no live entity, holding use and releasing after at least 8 ticks spawns a
 * ClunkySpadeEntity and registers it. While a live entity exists, method_7853 switches the use
 * action: holding use pulls the player toward the implanted spade, and releasing adds a push along
 * method_5720. When Warsenal.isCarvedLoaded, the CLINGING enchantment controls whether use may
 * start and turns off block interaction. The mixins read the same SpadeManager entry, so every
 * caller shares one entity per stack id.
 */
package winter.warsenal.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import winter.warsenal.Warsenal;
import winter.warsenal.entity.ClunkySpadeEntity;
import winter.warsenal.registry.carvedcompat.WarsenalCarvedEnchantments;
import winter.warsenal.util.SpadeManager;

public class SpadeItem extends class_1821 {
    /**
     * Both ids are fixed constants, so every SpadeItem instance gives the same id to each reach
     * modifier: ATTACK_REACH_MODIFIER_ID goes with ATTACK_RANGE and REACH_MODIFIER_ID with REACH.
     */
    protected static final UUID ATTACK_REACH_MODIFIER_ID = UUID.fromString("c22d1caf-a516-425e-89cd-0d000080f6f7");
    protected static final UUID REACH_MODIFIER_ID = UUID.fromString("e22d1aaf-a516-425d-89cd-0d373380e6e7");
    /**
     * Built once in the constructor as an immutable map and returned only for slot field_6173.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;
    public SpadeItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);

        // Damage and speed are stored as offsets: attackDamage 5.0 gives a modifier value of 4.0,
        // and attackSpeed 1.0 gives -3.0. Both reach attributes get a fixed 1.0.
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", attackDamage - 1.0F, class_1322.class_1323.field_6328));
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Weapon modifier", attackSpeed - 4.0F, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.ATTACK_RANGE, new class_1322(ATTACK_REACH_MODIFIER_ID, "Weapon modifier", 1.0D, class_1322.class_1323.field_6328));
        builder.put(ReachEntityAttributes.REACH, new class_1322(REACH_MODIFIER_ID, "Tool modifier", 1.0D, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();

    }

    /**
     * Any other slot falls back to the superclass map, so the two reach modifiers come only from
     * slot field_6173.
     */
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    /**
     * Returns true without calling the superclass, so nothing happens to the stack on a hit in
     * this override.
     */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }

    /**
     * Same as the hit handler: returns true and leaves the stack untouched when a block is mined.
     */
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return true;
    }

    /**
     * With CLINGING, use starts and the stack is returned through method_29237(itemStack, false)
     * in two cases: no live entity is tracked, or the tracked one is implanted and its field_5960
     * is false. Every other case, including Carved not being loaded, goes to the superclass.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        if(Warsenal.isCarvedLoaded){
            var stackId = SpadeManager.getShovelId(itemStack);
            var existing = SpadeManager.getShovelByUUID(stackId);
            if(class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, itemStack) > 0){
                if(existing == null || !existing.method_5805()){
                    user.method_6019(hand);
                    return class_1271.method_29237(itemStack, false);
                } else if (existing.isInplanted() && !existing.field_5960){
                    user.method_6019(hand);
                    return class_1271.method_29237(itemStack, false);
                }
            }
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * Runs on each tick of held use. The pull happens only once method_7853 reports field_8952 and
     * the spade is live, implanted and not field_5960.
     */
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        var stackId = SpadeManager.getShovelId(stack);
        var existing = SpadeManager.getShovelByUUID(stackId);

        // pull the player toward the implanted spade
        if (user instanceof class_1657 playerEntity &&  method_7853(stack) == class_1839.field_8952 
        && (existing != null && existing.method_5805() && existing.isInplanted() && !existing.field_5960)) {
            // vec3d runs from the player's position to the spade. It is normalized and scaled to
            // 0.5, then added to 80% of the current velocity. For example, velocity (1,0,0) with
            // the spade straight overhead becomes (0.8,0.5,0).
            class_243 vec3d = existing.method_33571().method_1020(playerEntity.method_19538());
            // remainingUseTicks changes by one each tick, so the sound plays on every fourth tick,
            // at a pitch of 1.0 plus 0.1 times (method_43048(3)+1).
            if (remainingUseTicks % 4 == 0) {
                world.method_43129(null, user, class_3417.field_23061, user.method_5634(), 1.0F, 1.0F + (user.method_6051().method_43048(3) + 1) * 0.1F);
            }

            playerEntity.method_18799(playerEntity.method_18798().method_1021(0.8F).method_1019(vec3d.method_1029().method_1021(0.5)));
            playerEntity.field_6037 = true;
        }
        super.method_7852(world, user, stack, remainingUseTicks);
    }
    /**
     * The branch follows method_7853: field_8951 (no live entity) throws the spade, and field_8952
     * (live entity) pushes the player.
     */
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity && this.method_7853(stack) == class_1839.field_8951) {
            // method_7881 is 72000, so releasing with 71990 ticks left gives 10 elapsed ticks,
            // which throws the spade; 71995 left gives only 5, and nothing happens.
            int elapsedTicks = this.method_7881(stack) - remainingUseTicks;
            if (elapsedTicks >= 8) {
                // The entity is created only when world.field_9236 is false. The stat at the end
                // still counts on both sides unless the early return is taken.
                if (!world.field_9236) {
                    var stackId = SpadeManager.getShovelId(stack);
                    var existing = SpadeManager.getShovelByUUID(stackId);
                    if(existing == null || !existing.method_5805()){
                        ClunkySpadeEntity spade = new ClunkySpadeEntity(world, playerEntity, stack);
                        spade.method_7432(user);
                        spade.method_18799(user.method_5720().method_1021(2.5));
                        if (playerEntity.method_31549().field_7477) {
                            spade.field_7572 = class_1665.class_1666.field_7594;
                        }
                        // Registering ties the stack's id to this entity, and method_7853, the
                        // tick pull and the mixins all look it up through that id.
                        SpadeManager.tryAddShovel(stack, spade);

                        world.method_8649(spade);
                        world.method_43129(null, spade, class_3417.field_15001, spade.method_5634(), 1.0F, 1.0F);
                    } else {
                        playerEntity.method_43496(class_2561.method_43470("debug - you already whipped out your shovel"));
                        return;
                    }

                }
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        } else if (user instanceof class_1657 playerEntity && this.method_7853(stack) == class_1839.field_8952) {
            int elapsedTicks = this.method_7881(stack) - remainingUseTicks;
            // The push needs 4 elapsed ticks and a live, implanted spade that is not field_5960.
            // It keeps 95% of the velocity and adds 0.25 times method_5720, so (0,0,1) facing
            // (0,0,1) becomes (0,0,1.2).
            if (elapsedTicks >= 4) {
                var stackId = SpadeManager.getShovelId(stack);
                var existing = SpadeManager.getShovelByUUID(stackId);
                if(existing != null && existing.method_5805() && existing.isInplanted() && !existing.field_5960){
                    playerEntity.method_18799(playerEntity.method_18798().method_1021(0.95).method_1019(playerEntity.method_5720().method_1021(0.25)));
                    playerEntity.field_6037 = true;
                }
            }
        }
    }

    /**
     * Reads SpadeManager on each call and keeps no state on the item, so the action flips as soon
     * as the entity is registered or stops being alive.
     */
    public class_1839 method_7853(class_1799 stack) {
        var stackId = SpadeManager.getShovelId(stack);
        var existing = SpadeManager.getShovelByUUID(stackId);
        if(existing != null && existing.method_5805()){
            return class_1839.field_8952;
        } else {
            return class_1839.field_8951;
        }
    }

    /**
     * If CLINGING is present with Carved loaded, this returns at once. Clicking face field_11033
     * does nothing. A field_10194 block not within 1 of method_23312 becomes field_10566, plays a
     * sound and costs 1 durability unless field_7477 holds. Anything else goes through the
     * superclass.
     */
    public class_1269 method_7884(class_1838 context) {
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = context.method_8045().method_8320(blockPos);
        class_1657 playerEntity = context.method_8036();
        class_1268 hand = context.method_20287();
        class_1937 world = context.method_8045();

        if(Warsenal.isCarvedLoaded && playerEntity != null && class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, playerEntity.method_5998(hand)) > 0){
            return class_1269.field_5811;
        }

        if (context.method_8038() == class_2350.field_11033) {
            return class_1269.field_5811;
        } else if(playerEntity != null && !blockPos.method_19771(playerEntity.method_23312(), 1) && blockState.method_27852(class_2246.field_10194)) {
            world.method_8396(playerEntity, blockPos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
            if (!playerEntity.method_31549().field_7477) {
                context.method_8041().method_7956(1, playerEntity, p -> {
                    p.method_20236(context.method_20287());
                });
                
            }
            world.method_8501(blockPos, class_2246.field_10566.method_9564());
            return class_1269.method_29236(world.field_9236);
        } else {
            if(playerEntity != null) {
                context.method_8041().method_7956(-1, playerEntity, p -> {
                    p.method_20236(context.method_20287());
                });
            }
            return super.method_7884(context);
        }
    }
    /**
     * Returns false for every stack.
     */
    public boolean method_7870(class_1799 stack) {
        return false;
    }

    /**
     * With Carved loaded, the second line depends on CLINGING: level 0 or below shows the plain
     * spade description, and any level shows the clinging one. Both branches also set the
     * Unbreakable flag in the stack's nbt each time the tooltip is built.
     */
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if(Warsenal.isCarvedLoaded){
            tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));
            if(class_1890.method_8225(WarsenalCarvedEnchantments.CLINGING, stack) <= 0){
                tooltip.add(class_2561.method_43471("item.warsenal.clunky_spade.desc").method_27692(class_124.field_1080));
            } else {
                tooltip.add(class_2561.method_43471("item.warsenal.clunky_spade.clinging.desc").method_27692(class_124.field_1080));
            }
            class_2487 nbt = stack.method_7948();
            nbt.method_10556("Unbreakable", true);


        } else {
            tooltip.add(class_2561.method_43471("item.warsenal.general.desc").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43471("item.warsenal.clunky_spade.desc").method_27692(class_124.field_1080));
            class_2487 nbt = stack.method_7948();
            nbt.method_10556("Unbreakable", true);

        }

        super.method_7851(stack, world, tooltip, context);
    }

    /**
     * The fixed 72000 is the value method_7840 subtracts remainingUseTicks from to count elapsed
     * ticks.
     */
    public int method_7881(class_1799 stack) {
        return 72000;
    }


}
