// Stand-in for Minecraft's ItemRenderer (intermediary class_918); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/** Records every item it renders, and draws each as one flat quad of the model's texture. */
public class class_918 {
    private final class_763 field_4732;
    private final class_325 field_4733;
    /** Every renderItem call, in order. */
    public final List<Rendered> rendered = new ArrayList<>();

    public record Rendered(class_1087 model) {
    }

    public class_918(class_763 models, class_325 colors) {
        this.field_4732 = models;
        this.field_4733 = colors;
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) {
            return;
        }
        matrices.method_22903();
        model.method_4709().method_3503(mode).method_23075(leftHanded, matrices);
        matrices.method_46416(-0.5f, -0.5f, -0.5f);
        rendered.add(new Rendered(model));
        method_23182(model, stack, light, overlay, matrices, vertexConsumers.getBuffer(class_1921.method_24294(model.texture(), true)));
        matrices.method_22909();
    }

    /** The item's face: the unit square at z 0.5, facing +z. */
    private void method_23182(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices) {
        Matrix4f position = matrices.method_23760().method_23761();
        Matrix3f normal = matrices.method_23760().method_23762();
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (float[] c : corners) {
            vertices.method_22918(position, c[0], c[1], 0.5f).method_1336(255, 255, 255, 255).method_22913(c[0], 1 - c[1])
                    .method_22922(overlay).method_22916(light).method_23763(normal, 0, 0, 1).method_1344();
        }
    }
}
