// Stand-in for Minecraft's BlockHitResult (intermediary class_3965); not Minecraft's code.
package net.minecraft;

/** A hit on a block, or a miss that carries where the ray ended. */
public class class_3965 extends class_239 {
    private final boolean missed;

    public class_3965(class_243 pos, boolean missed) {
        super(pos);
        this.missed = missed;
    }

    @Override
    public class_240 method_17783() {
        return missed ? class_240.field_1333 : class_240.field_1332;
    }
}
