// Stand-in for Minecraft's BakedModel (intermediary class_1087); not Minecraft's code.
package net.minecraft;

/** A loaded model: the file it came from, its texture and its display transforms. */
public class class_1087 {
    private final class_2960 id;
    private final class_2960 texture;
    private final class_809 transformation;

    public class_1087(class_2960 id, class_2960 texture, class_809 transformation) {
        this.id = id;
        this.texture = texture;
        this.transformation = transformation;
    }

    /** The model file's id, e.g. warsenal:item/flail_head; minecraft:builtin/missing for the missing model. */
    public class_2960 id() {
        return id;
    }

    /** The texture drawn (layer0, else particle), e.g. warsenal:item/flail_head. */
    public class_2960 texture() {
        return texture;
    }

    public class_809 method_4709() {
        return transformation;
    }
}
