// Stand-in for Minecraft's ModelTransformation (intermediary class_809); not Minecraft's code.
package net.minecraft;

import java.util.Map;

public class class_809 {
    private final Map<class_811, class_804> transforms;

    public class_809(Map<class_811, class_804> transforms) {
        this.transforms = transforms;
    }

    /** The mode's transform, or the identity when the model gives none. */
    public class_804 method_3503(class_811 mode) {
        return transforms.getOrDefault(mode, class_804.field_4284);
    }
}
