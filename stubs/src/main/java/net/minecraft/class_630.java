// Stand-in for Minecraft's ModelPart (intermediary class_630); not Minecraft's code.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A baked part: cuboids and named children, posed by pivot (pixels) and rotation (radians). */
public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay,
                             float red, float green, float blue, float alpha) {
        // Draws even when empty and has no visibility flag; Minecraft's ModelPart skips rendering
        // when it is not visible or has no cuboids and no children.
        matrices.method_22903();
        matrices.method_46416(field_3657 / 16, field_3656 / 16, field_3655 / 16);
        matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        int[] color = {(int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255)};
        for (class_628 cuboid : cuboids) {
            cuboid.emit(matrices.method_23760(), vertices, light, overlay, color);
        }
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
        matrices.method_22909();
    }

    /** A box: six quads, each textured from the builder's uv over the face's own size. */
    public static class class_628 {
        private final float[] min = new float[3];
        private final float[] max = new float[3];
        private final float u;
        private final float v;
        private final float width;
        private final float height;

        class_628(float[] spec, int textureWidth, int textureHeight) {
            for (int i = 0; i < 3; i++) {
                min[i] = spec[i] - spec[6];
                max[i] = spec[i] + spec[3 + i] + spec[6];
            }
            u = spec[7];
            v = spec[8];
            width = textureWidth;
            height = textureHeight;
        }

        void emit(class_4587.class_4665 entry, class_4588 out, int light, int overlay, int[] color) {
            Matrix4f position = entry.method_23761();
            Matrix3f normal = entry.method_23762();
            // Every face takes its texture from the same corner u, v, stretched over that face's
            // size; Minecraft's cuboid unwraps the six faces to separate regions of the texture.
            for (int face = 0; face < 6; face++) {
                int axis = face / 2;
                int a = (axis + 1) % 3;
                int b = (axis + 2) % 3;
                float[] n = new float[3];
                n[axis] = face % 2 == 0 ? -1 : 1;
                for (int k = 0; k < 4; k++) {
                    boolean highA = k == 1 || k == 2;
                    boolean highB = k >= 2;
                    float[] p = new float[3];
                    p[axis] = face % 2 == 0 ? min[axis] : max[axis];
                    p[a] = highA ? max[a] : min[a];
                    p[b] = highB ? max[b] : min[b];
                    out.method_22918(position, p[0] / 16, p[1] / 16, p[2] / 16)
                            .method_1336(color[0], color[1], color[2], color[3])
                            .method_22913((u + (highA ? max[a] - min[a] : 0)) / width, (v + (highB ? max[b] - min[b] : 0)) / height)
                            .method_22922(overlay).method_22916(light)
                            .method_23763(normal, n[0], n[1], n[2]).method_1344();
                }
            }
        }
    }
}
