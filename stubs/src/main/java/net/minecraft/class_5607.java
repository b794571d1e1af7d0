// Stand-in for Minecraft's TexturedModelData (intermediary class_5607); not Minecraft's code.
package net.minecraft;

public record class_5607(class_5609 data, int width, int height) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    /** Bakes a fresh part tree. */
    public class_630 method_32109() {
        return data.method_32111().method_32112(width, height);
    }
}
