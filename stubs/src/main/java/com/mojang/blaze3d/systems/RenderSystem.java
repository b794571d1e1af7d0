// Stand-in for blaze3d's RenderSystem; a small working replacement that records instead of drawing.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_4587;

public final class RenderSystem {
    private static final class_4587 MODEL_VIEW = new class_4587();
    /** What was drawn or applied, in order: "crosshair SIZE", "applyModelViewMatrix". */
    public static final List<String> log = new ArrayList<>();

    private RenderSystem() {
    }

    public static class_4587 getModelViewStack() {
        return MODEL_VIEW;
    }

    public static void applyModelViewMatrix() {
        log.add("applyModelViewMatrix");
    }

    public static void renderCrosshair(int size) {
        log.add("crosshair " + size);
    }

    public static void blendFuncSeparate(GlStateManager.class_4535 srcRgb, GlStateManager.class_4534 dstRgb,
                                         GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
        GlStateManager._blendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void defaultBlendFunc() {
        blendFuncSeparate(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA,
                GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
    }
}
