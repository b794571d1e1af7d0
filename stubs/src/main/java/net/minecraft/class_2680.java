// Stand-in for Minecraft's BlockState (intermediary class_2680); not Minecraft's code.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26215() {
        // Only the block field_10124 counts as air in this stub; in Minecraft, isAir is also true
        // for the other air blocks, such as cave air.
        return block == class_2246.field_10124;
    }

    public boolean method_51367() {
        return block.solid;
    }
}
