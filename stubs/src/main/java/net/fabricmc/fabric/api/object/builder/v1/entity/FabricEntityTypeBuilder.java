// Stand-in for Fabric API's FabricEntityTypeBuilder; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1299.class_4049<T> factory;
    private class_4048 dimensions;
    private boolean fireImmune;

    private FabricEntityTypeBuilder(class_1299.class_4049<T> factory) {
        this.factory = factory;
    }

    /** The stand-in has no spawning, so the spawn group is not kept. */
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>(factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> fireImmune() {
        this.fireImmune = true;
        return this;
    }

    /** The stand-in saves no worlds. */
    public FabricEntityTypeBuilder<T> disableSaving() {
        return this;
    }

    public class_1299<T> build() {
        return new class_1299<>(factory, dimensions, fireImmune);
    }
}
