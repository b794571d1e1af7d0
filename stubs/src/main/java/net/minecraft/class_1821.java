// Stand-in for Minecraft's ShovelItem (intermediary class_1821); not Minecraft's code.
package net.minecraft;

public class class_1821 extends class_1766 {
    public class_1821(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, material, settings);
    }

    /** Flattens grass or dirt with air above into a dirt path (not from below); costs 1 durability. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2338 above = new class_2338(pos.method_10263(), pos.method_10264() + 1, pos.method_10260());
        // Only grass and dirt are accepted here, while Minecraft also flattens podzol, coarse
        // dirt, mycelium and rooted dirt and puts out lit campfires.
        if (context.method_8038() == class_2350.field_11033 || !world.method_8320(above).method_26215()
                || !(state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566))) {
            return class_1269.field_5811;
        }
        class_1657 player = context.method_8036();
        world.method_8396(player, pos, class_3417.field_14616, class_3419.field_15245, 1.0F, 1.0F);
        if (!world.field_9236) {
            world.method_8501(pos, class_2246.field_10194.method_9564());
            if (player != null) {
                context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
            }
        }
        return class_1269.method_29236(world.field_9236);
    }
}
