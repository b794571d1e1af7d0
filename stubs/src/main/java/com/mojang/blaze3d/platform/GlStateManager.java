// Stand-in for blaze3d's GlStateManager; a small working replacement that keeps GL state instead of setting it.
package com.mojang.blaze3d.platform;

/** The current blend factors: source and destination colour, source and destination alpha. */
public final class GlStateManager {
    public static class_4535 srcRgb = class_4535.ONE;
    public static class_4534 dstRgb = class_4534.ZERO;
    public static class_4535 srcAlpha = class_4535.ONE;
    public static class_4534 dstAlpha = class_4534.ZERO;

    private GlStateManager() {
    }

    public static void _blendFuncSeparate(class_4535 srcRgb, class_4534 dstRgb, class_4535 srcAlpha, class_4534 dstAlpha) {
        GlStateManager.srcRgb = srcRgb;
        GlStateManager.dstRgb = dstRgb;
        GlStateManager.srcAlpha = srcAlpha;
        GlStateManager.dstAlpha = dstAlpha;
    }

    public enum class_4535 {
        ONE,
        ONE_MINUS_DST_COLOR,
        SRC_ALPHA
    }

    public enum class_4534 {
        ZERO,
        ONE_MINUS_SRC_COLOR,
        ONE_MINUS_SRC_ALPHA
    }
}
