// Stand-in for Minecraft's Enchantment (intermediary class_1887); not Minecraft's code.
package net.minecraft;

/** An enchantment kind with the host's default rules; levels live in item stack NBT. */
public abstract class class_1887 {
    public final class_1886 field_9083;
    /** The equipment slots whose stacks count for this enchantment. */
    public final class_1304[] field_9084;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9083 = target;
        this.field_9084 = slotTypes;
    }

    public int method_8183() {
        return 1;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    /** Extra melee damage at this level against the group. */
    public float method_8196(int level, class_1310 group) {
        return 0.0F;
    }

    public boolean method_8192(class_1799 stack) {
        return field_9083.method_8177(stack.method_7909());
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    /** Runs when the holder damages the target. */
    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    /** Runs when the holder is damaged by the attacker. */
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41176.method_10221(this));
    }

    /** Enchantment.Rarity. */
    public enum class_1888 {
        field_9087, field_9088, field_9091
    }
}
