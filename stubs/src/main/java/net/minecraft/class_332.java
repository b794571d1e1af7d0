// Stand-in for Minecraft's DrawContext (intermediary class_332); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Records what GUI code draws, in order, instead of drawing it. */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    public final List<Draw> draws = new ArrayList<>();

    /**
     * One draw: kind "fill" (color) or "texture" (texture, u, v); the rectangle runs from x1, y1
     * to x2, y2 exclusive.
     */
    public record Draw(String kind, class_2960 texture, int x1, int y1, int x2, int y2, int u, int v, int color) {
        public int width() {
            return x2 - x1;
        }

        public int height() {
            return y2 - y1;
        }
    }

    public class_4587 method_51448() {
        return matrices;
    }

    /** Corners may come in any order. */
    public void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", null, Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), 0, 0, color));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        draws.add(new Draw("texture", texture, x, y, x + width, y + height, u, v, -1));
    }

    /** The game draws the stack count and bars here; the stand-in has none of its own to draw. */
    public void method_51432(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride) {
    }
}
