// Stand-in for Minecraft's ArmorItem (intermediary class_1738); not Minecraft's code.
package net.minecraft;

/** Armor worn in one slot (the stand-in takes the slot instead of material and type). */
public class class_1738 extends class_1792 implements class_5151 {
    /** Puts one item of the stack into the free slot of the first living entity in the facing block. */
    public static final class_2357 field_7879 = (world, pos, stack) -> {
        class_1304 slot = stack.method_7909() instanceof class_5151 e ? e.method_7685() : class_1304.field_6173;
        class_238 box = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
        for (class_1309 entity : world.method_18023(class_5575.method_31795(class_1309.class), box, e -> e.method_5805())) {
            if (entity.method_6118(slot).method_7960()) {
                entity.method_5673(slot, stack.method_7971(1));
                break;
            }
        }
        return stack;
    };
    private final class_1304 slot;

    public class_1738(class_1304 slot, class_1792.class_1793 settings) {
        super(settings);
        this.slot = slot;
    }

    @Override
    public class_1304 method_7685() {
        return slot;
    }
}
