// Stand-in for Minecraft's ModelPredicateProvider (intermediary class_1800); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A number an item model's overrides select by. */
public interface class_1800 {
    float call(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 entity, int seed);
}
