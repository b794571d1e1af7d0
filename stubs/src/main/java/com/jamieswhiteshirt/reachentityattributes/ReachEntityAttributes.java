// Stand-in for Reach Entity Attributes' ReachEntityAttributes; a small working replacement, not its code.
package com.jamieswhiteshirt.reachentityattributes;

import net.minecraft.class_1320;

/** Extra block reach and attack range, added to the game's own distances; both start at 0. */
public final class ReachEntityAttributes {
    public static final class_1320 REACH = new class_1320(0.0);
    public static final class_1320 ATTACK_RANGE = new class_1320(0.0);

    private ReachEntityAttributes() {
    }
}
