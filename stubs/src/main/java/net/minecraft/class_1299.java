// Stand-in for Minecraft's EntityType (intermediary class_1299); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A kind of entity: how to make one, its spawn group, size, fire immunity and whether it is saved. */
public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6F, 1.8F), false, false);
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, class_1311.field_6302, class_4048.method_18385(0.6F, 1.95F), false, true);
    public static final class_1299<class_1639> field_6076 = new class_1299<>(class_1639::new, class_1311.field_6302, class_4048.method_18385(0.7F, 2.4F), true, true);
    /** Enderman: no stand-in class, so it cannot be created; the mod only compares against it. */
    public static final class_1299<class_1308> field_6091 = new class_1299<>(null, class_1311.field_6302, class_4048.method_18385(0.6F, 2.9F), false, true);
    private final @Nullable class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final boolean fireImmune;
    private final boolean saveable;

    public class_1299(@Nullable class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune, boolean saveable) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.saveable = saveable;
    }

    public @Nullable T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public class_4048 method_18386() {
        return dimensions;
    }

    public boolean method_19946() {
        return fireImmune;
    }

    public boolean method_5893() {
        return saveable;
    }

    @SuppressWarnings("unchecked")
    @Override
    public @Nullable T method_31796(class_1297 entity) {
        return entity.method_5864() == this ? (T) entity : null;
    }

    @Override
    public Class<? extends class_1297> method_31794() {
        return class_1297.class;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
