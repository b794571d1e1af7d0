// Stand-in for Minecraft's EntityType (intermediary class_1299); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A kind of entity: how to make one, its size and fire immunity. */
public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F), false);
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, class_4048.method_18385(0.6F, 1.95F), false);
    public static final class_1299<class_1639> field_6076 = new class_1299<>(class_1639::new, class_4048.method_18385(0.7F, 2.4F), true);
    /** Enderman: no stand-in class, so it cannot be created; the mod only compares against it. */
    public static final class_1299<class_1308> field_6091 = new class_1299<>(null, class_4048.method_18385(0.6F, 2.9F), false);
    private final @Nullable class_4049<T> factory;
    private final class_4048 dimensions;
    private final boolean fireImmune;

    public class_1299(@Nullable class_4049<T> factory, class_4048 dimensions, boolean fireImmune) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    public @Nullable T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public boolean method_19946() {
        return fireImmune;
    }

    @SuppressWarnings("unchecked")
    @Override
    public @Nullable T method_31796(class_1297 entity) {
        return entity.method_5864() == this ? (T) entity : null;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
