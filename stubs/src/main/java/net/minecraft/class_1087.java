// Stand-in for Minecraft's BakedModel (intermediary class_1087); not Minecraft's code.
package net.minecraft;

/**
 * A loaded model: the file it came from (e.g. warsenal:item/flail_head; minecraft:builtin/missing
 * for the missing model) and the texture it draws (its layer0).
 */
public record class_1087(class_2960 id, class_2960 texture) {
    public class_809 method_4709() {
        return new class_809();
    }
}
