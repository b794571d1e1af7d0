// Stand-in for Minecraft's GameOptions (intermediary class_315); not Minecraft's code.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
    public boolean field_1866;
    private final class_7172<Boolean> reducedDebugInfo = new class_7172<>(false);
    private final class_7172<class_4061> attackIndicator = new class_7172<>(class_4061.field_18152);

    /** The stand-in's view is always first person. */
    public class_5498 method_31044() {
        return class_5498.field_26664;
    }

    public class_7172<Boolean> method_42442() {
        return reducedDebugInfo;
    }

    public class_7172<class_4061> method_42565() {
        return attackIndicator;
    }
}
