// Stand-in for Minecraft's PlayerEntityRenderer (intermediary class_1007); not Minecraft's code.
package net.minecraft;

/** Draws players with the default skin; each arm's pose comes from what its hand holds. */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
    private static final class_2960 SKIN = new class_2960("textures/entity/player/wide/steve.png");

    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591<>(class_5607.method_32110(class_572.method_32011(new class_5605(0), 0), 64, 64).method_32109()), 0.5f);
    }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4218(player);
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return SKIN;
    }

    /** The main hand's pose goes to the arm on the main-arm side, the off hand's to the other. */
    private void method_4218(class_742 player) {
        class_591<class_742> model = this.method_4038();
        class_572.class_573 main = method_4210(player, class_1268.field_5808);
        class_572.class_573 off = method_4210(player, class_1268.field_5810);
        boolean rightHanded = player.method_6068() == class_1306.field_6183;
        model.field_3395 = rightHanded ? main : off;
        model.field_3399 = rightHanded ? off : main;
    }

    /** EMPTY for an empty hand, BLOCK while blocking with that stack, ITEM otherwise. */
    private static class_572.class_573 method_4210(class_742 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) {
            return class_572.class_573.field_3409;
        }
        if (player.method_6115() && player.method_6030() == stack && stack.method_7976() == class_1839.field_8949) {
            return class_572.class_573.field_3406;
        }
        return class_572.class_573.field_3410;
    }
}
