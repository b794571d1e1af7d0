// Stand-in for blaze3d's RenderSystem; a small replacement without GL: it keeps the model-view stack and draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_4587;

public final class RenderSystem {
    private static final class_4587 MODEL_VIEW = new class_4587();

    public static class_4587 getModelViewStack() {
        return MODEL_VIEW;
    }

    public static void applyModelViewMatrix() {
    }

    public static void renderCrosshair(int size) {
    }

    public static void blendFuncSeparate(GlStateManager.class_4535 srcRgb, GlStateManager.class_4534 dstRgb,
                                         GlStateManager.class_4535 srcAlpha, GlStateManager.class_4534 dstAlpha) {
    }

    public static void defaultBlendFunc() {
    }
}
