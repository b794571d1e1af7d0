// Stand-in for Minecraft's ClampedModelPredicateProvider (intermediary class_6395); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A predicate whose value is clamped to 0..1. */
public interface class_6395 extends class_1800 {
    @Override
    default float call(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed) {
        return Math.max(0.0f, Math.min(1.0f, unclampedCall(stack, world, entity, seed)));
    }

    float unclampedCall(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed);
}
