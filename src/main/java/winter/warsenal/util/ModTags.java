/*
 * Holds item tag keys in the warsenal namespace. createTag builds each key in registry
 * class_7924.field_41197, so BUCKLER_DISARMING names warsenal:buckler_disarming.
 */
package winter.warsenal.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    //Items
    public static final class_6862<class_1792> BUCKLER_DISARMING = createTag("buckler_disarming");

    private static class_6862<class_1792> createTag(String name) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960("warsenal", name));
    }
}
