// Stand-in for Minecraft's ItemStack (intermediary class_1799); not Minecraft's code.
package net.minecraft;

import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

/** An item, a count and optional NBT ("Damage", "Unbreakable", "Enchantments" [{id, lvl}], ...). */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    @Nullable
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    /** Takes up to amount items off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = new class_1799(item, taken);
        split.nbt = nbt == null ? null : nbt.method_10553();
        count -= taken;
        return split;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    /** Whether the item is in the tag (read from data/<ns>/tags/items). */
    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(method_7909());
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public boolean method_7963() {
        return !method_7960() && method_7936() > 0 && (nbt == null || !nbt.method_10577("Unbreakable"));
    }

    /**
     * Adds damage on the server (not for creative players); when it reaches the maximum the break
     * callback runs and the stack loses one item.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || !method_7963()
                || entity instanceof class_1657 player && player.method_31549().field_7477) {
            return;
        }
        // Minecraft first lets the Unbreaking level skip each point of damage at random and counts
        // a broken item in the player's stats, but this stub adds the full amount and does
        // neither.
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            count--;
            method_7974(0);
        }
    }

    public class_1839 method_7976() {
        return method_7909().method_7853(this);
    }

    public boolean method_7958() {
        return method_7909().method_7886(this);
    }

    /** The "Enchantments" list (empty when there is none). */
    public class_2499 method_7921() {
        return nbt == null ? new class_2499() : nbt.method_10554("Enchantments", 10);
    }

    public void method_7978(class_1887 enchantment, int level) {
        class_2487 entry = new class_2487();
        entry.method_10582("id", String.valueOf(class_7923.field_41176.method_10221(enchantment)));
        entry.method_10575("lvl", (short) level);
        class_2499 list = method_7921();
        list.add(entry);
        method_7948().method_10566("Enchantments", list);
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(method_7909())));
        out.method_10567("Count", (byte) count);
        if (nbt != null) {
            out.method_10566("tag", nbt.method_10553());
        }
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        if (in.method_10558("id").isEmpty()) {
            return field_8037;
        }
        // Nothing is caught here, unlike Minecraft, which catches a failure while reading the
        // stack and returns the empty stack.
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(in.method_10558("id"))), in.method_10571("Count"));
        if (in.method_10573("tag", 10)) {
            stack.nbt = in.method_10562("tag").method_10553();
        }
        return stack;
    }
}
