/*
 * Wraps another class_4588 and rescales float texture coordinates from the sprite's atlas
 * sub-range to 0 to 1 before passing them on. The constructor derives a per-axis scale from the
 * sprite's bounds, method_22913 applies it, and every other override forwards its arguments
 * unchanged. Each override returns the delegate's result rather than this wrapper, so fluent
 * chains continue on that result.
 */
package winter.warsenal.render.util;

import net.minecraft.class_1058;
import net.minecraft.class_4588;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SingleTextureQuadWrapper implements class_4588 {
    private final class_4588 delegate;
    private final class_1058 sprite;
    /**
     * Reciprocal of the sprite's U width, so an offset from the low U bound becomes a fraction of
     * that width.
     */
    private final float uScale;

    // Scale that maps the sprite's sub-region of the atlas to [0.0, 1.0]
    private final float vScale;

    public SingleTextureQuadWrapper(class_4588 delegate, class_1058 sprite) {
        this.delegate = delegate;
        this.sprite = sprite;
        // Calculate scaling factors based on the sprite's UV coordinates.
        this.uScale = 1.0f / (sprite.method_4577() - sprite.method_4594());
        this.vScale = 1.0f / (sprite.method_4575() - sprite.method_4593());
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        // Remap incoming UVs from the sprite's atlas UV range to [0.0, 1.0].
        float remappedU = (u - sprite.method_4594()) * uScale;
        // With those bounds, u = 0.375 becomes (0.375 - 0.25) * 4 = 0.5. Nothing clamps values
        // that fall outside the sprite's range.
        float remappedV = (v - sprite.method_4593()) * vScale;


        return delegate.method_22913(remappedU, remappedV);
    }

    // --- Delegate all other methods to the wrapped VertexConsumer ---
    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        return delegate.method_22918(matrix, x, y, z);
    }

    @Override
    public class_4588 method_22912(double x, double y, double z) {
        return delegate.method_22912(x, y, z);
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        return delegate.method_1336(red, green, blue, alpha);
    }

    @Override
    public class_4588 method_22917(int u, int v) {
        // Int pairs are forwarded as given; only method_22913 rescales.
        return delegate.method_22917(u, v);
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return delegate.method_22921(u, v);
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        return delegate.method_22914(x, y, z);
    }

    @Override
    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
        return delegate.method_23763(matrix, x, y, z);
    }

    @Override
    public void method_1344() {
        delegate.method_1344();
    }

    @Override
    public void method_22901(int red, int green, int blue, int alpha) {
        delegate.method_22901(red, green, blue, alpha);
    }

    @Override
    public void method_35666() {
        delegate.method_35666();
    }
}
