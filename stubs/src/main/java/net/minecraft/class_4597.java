// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** One finished vertex: its position and texture coordinates. */
    record Vertex(float x, float y, float z, float u, float v) {
    }

    /** Host helper: keeps every vertex, per render layer, instead of drawing it. */
    final class Recording implements class_4597 {
        public final Map<class_1921, List<Vertex>> vertices = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return new Buffer(vertices.computeIfAbsent(layer, l -> new ArrayList<>()));
        }

        /** Quads (four vertices each) recorded in layers drawing this texture. */
        public int quads(class_2960 texture) {
            return vertices.entrySet().stream().filter(e -> texture.equals(e.getKey().texture()))
                    .mapToInt(e -> e.getValue().size() / 4).sum();
        }
    }

    /** Keeps what tests read (position, uv); colour, overlay, light and normal are taken and dropped. */
    final class Buffer implements class_4588 {
        private final List<Vertex> out;
        private float x, y, z, u, v;

        Buffer(List<Vertex> out) {
            this.out = out;
        }

        @Override
        public class_4588 method_22912(double x, double y, double z) {
            this.x = (float) x;
            this.y = (float) y;
            this.z = (float) z;
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            this.u = u;
            this.v = v;
            return this;
        }

        @Override
        public void method_1344() {
            out.add(new Vertex(x, y, z, u, v));
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        @Override
        public class_4588 method_22917(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22921(int u, int v) {
            return this;
        }

        @Override
        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }

        @Override
        public void method_22901(int red, int green, int blue, int alpha) {
        }

        @Override
        public void method_35666() {
        }
    }
}
