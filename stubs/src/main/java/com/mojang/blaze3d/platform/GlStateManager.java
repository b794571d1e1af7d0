// Stand-in for blaze3d's GlStateManager; only the blend factor names, since the stand-in sets no GL state.
package com.mojang.blaze3d.platform;

public final class GlStateManager {
    public enum class_4535 {
        ONE,
        ONE_MINUS_DST_COLOR
    }

    public enum class_4534 {
        ZERO,
        ONE_MINUS_SRC_COLOR
    }
}
