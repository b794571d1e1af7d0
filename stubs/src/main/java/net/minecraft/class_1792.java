// Stand-in for Minecraft's Item (intermediary class_1792); not Minecraft's code.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;
import org.jetbrains.annotations.Nullable;

/** An item kind; every overridable member has the host's default answer. */
public class class_1792 implements class_1935 {
    public static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    public static final UUID field_8001 = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxCount;
    private final int maxDamage;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return maxDamage;
    }

    public boolean method_7846() {
        return maxDamage > 0;
    }

    public boolean method_24358() {
        return fireproof;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    /** Single, damageable items take enchantments. */
    public boolean method_7870(class_1799 stack) {
        return method_7882() == 1 && method_7846();
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public boolean method_7886(class_1799 stack) {
        return !stack.method_7921().isEmpty();
    }

    @Override
    public String toString() {
        // This gives the whole namespaced id, while Minecraft's item gives only the path part of
        // the id.
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        boolean fireproof;

        /**
         * This sets the stack size without any check, unlike Minecraft, which throws when a max
         * damage has already been set.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** A damageable item does not stack. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7898(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        /**
         * The rarity is ignored and not stored, unlike Minecraft's settings, which keep it for the
         * item.
         */
        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
