// Stand-in for Minecraft's ProjectileUtil (intermediary class_1675); not Minecraft's code.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public final class class_1675 {
    private class_1675() {
    }

    /** What the entity meets moving by its velocity this tick: an entity before the first block, else the block, else a miss. */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_243 from = entity.method_19538();
        class_243 velocity = entity.method_18798();
        class_239 hit = entity.method_37908().raycast(from, from.method_1019(velocity));
        class_3966 entityHit = method_37226(entity.method_37908(), entity, from, hit.method_17784(),
                entity.method_5829().method_18804(velocity).method_1014(1.0), predicate, 0.3F);
        return entityHit != null ? entityHit : hit;
    }

    /** The nearest entity in the box, passing the predicate, whose box grown by the margin the segment crosses. */
    public static @Nullable class_3966 method_37226(class_1937 world, class_1297 entity, class_243 from, class_243 to, class_238 box, Predicate<class_1297> predicate, float margin) {
        double best = Double.MAX_VALUE;
        class_1297 found = null;
        for (class_1297 e : world.method_8333(entity, box, predicate)) {
            Optional<class_243> at = e.method_5829().method_1014(margin).method_992(from, to);
            if (at.isPresent() && from.method_1022(at.get()) < best) {
                best = from.method_1022(at.get());
                found = e;
            }
        }
        return found == null ? null : new class_3966(found);
    }
}
