// Stand-in for Minecraft's World (intermediary class_1937); not Minecraft's code.
package net.minecraft;

import dev.onyxstudios.cca.internal.CcaEntityStandIn;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/**
 * A flat world: stone below y = 0, air above, unless a block was set. It holds and ticks its
 * entities, keeps time, and records the sounds, particles and entity statuses it is given in
 * public lists.
 */
public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_5321.<class_1937>method_29180(new class_2960("dimension")), new class_2960("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5455 registryManager;
    private final class_8109 damageSources;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private long time;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Status> statuses = new ArrayList<>();

    public record Sound(@Nullable class_1297 entity, class_3414 sound, float pitch) {
    }

    public record Particle(class_2394 type) {
    }

    public record Status(class_1297 entity, byte status) {
    }

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.field_9236 = isClient;
        this.registryManager = registryManager;
        this.damageSources = new class_8109(registryManager);
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5321<class_1937> method_27983() {
        return field_25179;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public long method_8510() {
        return time;
    }

    /** One game tick: time advances, then every entity ticks (age, tick, components); removed ones leave. */
    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities.values())) {
            if (!e.method_31481()) {
                e.method_22862();
                e.field_6012++;
                e.method_5773();
                CcaEntityStandIn.tick(e);
            }
        }
        entities.values().removeIf(class_1297::method_31481);
    }

    public Iterable<class_1297> method_18112() {
        return java.util.Collections.unmodifiableCollection(entities.values());
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) {
            return false;
        }
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public @Nullable class_1297 method_8469(int id) {
        class_1297 e = entities.get(id);
        return e == null || e.method_31481() ? null : e;
    }

    /** Entities other than the given one whose boxes meet the box and pass the predicate. */
    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)) {
                out.add(e);
            }
        }
        return out;
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : method_8333(null, box, e -> true)) {
            T t = filter.method_31796(e);
            if (t != null && predicate.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        // A position that was never set reads as stone below y = 0 and as air at or above it;
        // Minecraft reads the state from the loaded chunk instead.
        return (pos.method_10264() < 0 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Always returns true and stores the state even when it equals the current one, whereas
        // Minecraft's setBlockState returns false when nothing changed.
        blocks.put(pos, state);
        return true;
    }

    /** True when no solid block (a full cube) meets the box. */
    public boolean isSpaceEmpty(class_238 box) {
        for (int x = (int) Math.floor(box.field_1323); x < Math.ceil(box.field_1320); x++) {
            for (int y = (int) Math.floor(box.field_1322); y < Math.ceil(box.field_1325); y++) {
                for (int z = (int) Math.floor(box.field_1321); z < Math.ceil(box.field_1324); z++) {
                    // Only full-cube blocks count here, whereas Minecraft's check also looks at
                    // partial block collision shapes, colliding entities and the world border.
                    if (method_8320(new class_2338(x, y, z)).method_51367()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Where the segment first enters a solid block, sampled every 0.05 blocks; a miss ends at the segment's end. */
    public class_3965 raycast(class_243 from, class_243 to) {
        class_243 d = to.method_1020(from);
        int steps = Math.max(1, (int) Math.ceil(d.method_1033() / 0.05));
        for (int i = 0; i <= steps; i++) {
            class_243 p = from.method_1019(d.method_1021((double) i / steps));
            if (method_8320(class_2338.method_49638(p)).method_51367()) {
                return new class_3965(p, false);
            }
        }
        return new class_3965(to, true);
    }

    public void method_8421(class_1297 entity, byte status) {
        // The status is only recorded for inspection; Minecraft's base world ignores it, and the
        // server world sends it on to clients.
        statuses.add(new Status(entity, status));
    }

    public void method_43129(@Nullable class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Plays nothing: the excluded player, category and volume are dropped, and only the
        // entity, sound and pitch are kept.
        sounds.add(new Sound(entity, sound, pitch));
    }

    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // The position is dropped as well, so the recorded sound carries neither an entity nor a
        // place.
        sounds.add(new Sound(null, sound, pitch));
    }

    public void method_8406(class_2394 type, double x, double y, double z, double dx, double dy, double dz) {
        // Records the particle on either side and drops its position and velocity, whereas
        // Minecraft's base world does nothing here and only the client world shows particles.
        particles.add(new Particle(type));
    }

    public void method_8494(class_2394 type, double x, double y, double z, double dx, double dy, double dz) {
        // Important particles are recorded the same way as ordinary ones.
        method_8406(type, x, y, z, dx, dy, dz);
    }
}
