// Stand-in for Cardinal Components API's entity module; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.internal;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactory;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Gives every entity the components registered for its class (made on first use), ticks them
 * with it, saves them in its NBT under "cardinal_components", copies them on respawn by their
 * strategy, and carries sync packets from the server to the client's entity with the same id.
 */
public final class CcaEntityStandIn implements EntityComponentFactoryRegistry {
    /**
     * Each entity's component map is built on first use by components() from every registration
     * whose target class matches, and get, tick, NBT, respawn copying and sync all go through that
     * map; registrations come once from init running the entrypoints. Sync packets cross no
     * network here: each waits in PENDING_SYNCS until deliverSyncs runs it against the client's
     * world.
     */
    private record Registered(Class<?> target, ComponentKey<?> key, RespawnCopyStrategy<Component> strategy, EntityComponentFactory<Component, class_1297> factory) {
    }

    private static final List<Registered> REGISTERED = new ArrayList<>();
    private static final List<Runnable> PENDING_SYNCS = new ArrayList<>();
    private static boolean initialized;

    private CcaEntityStandIn() {
    }

    /** Runs every "cardinal-components-entity" entrypoint once. */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        CcaEntityStandIn registry = new CcaEntityStandIn();
        for (EntityComponentInitializer i : FabricLoader.getInstance().getEntrypoints("cardinal-components-entity", EntityComponentInitializer.class)) {
            i.registerEntityComponentFactories(registry);
        }
    }

    @Override
    public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
        return new Registration<>() {
            private RespawnCopyStrategy<? super C> strategy;

            @Override
            public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
                this.strategy = strategy;
                return this;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void end(EntityComponentFactory<C, E> factory) {
                REGISTERED.add(new Registered(target, key, (RespawnCopyStrategy<Component>) strategy, (EntityComponentFactory<Component, class_1297>) factory));
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Map<ComponentKey<?>, Component> components(class_1297 entity) {
        if (entity.componentContainer == null) {
            Map<ComponentKey<?>, Component> map = new LinkedHashMap<>();
            entity.componentContainer = map;
            for (Registered r : REGISTERED) {
                if (r.target().isInstance(entity)) {
                    map.put(r.key(), r.factory().createForEntity(entity));
                }
            }
        }
        return (Map<ComponentKey<?>, Component>) entity.componentContainer;
    }

    public static Component get(ComponentKey<?> key, class_1297 entity) {
        Component c = components(entity).get(key);
        if (c == null) {
            throw new NoSuchElementException(entity + " has no component " + key.getId());
        }
        return c;
    }

    public static void tick(class_1297 entity) {
        for (Component c : components(entity).values()) {
            if (c instanceof CommonTickingComponent t) {
                if (entity.method_37908().field_9236) {
                    t.clientTick();
                } else {
                    t.tick();
                }
            }
        }
    }

    public static void writeNbt(class_1297 entity, class_2487 nbt) {
        class_2487 all = new class_2487();
        components(entity).forEach((key, c) -> {
            class_2487 tag = new class_2487();
            c.writeToNbt(tag);
            all.method_10566(key.getId().toString(), tag);
        });
        if (!all.method_33133()) {
            nbt.method_10566("cardinal_components", all);
        }
    }

    public static void readNbt(class_1297 entity, class_2487 nbt) {
        class_2487 all = nbt.method_10562("cardinal_components");
        components(entity).forEach((key, c) -> {
            if (all.method_10573(key.getId().toString(), 10)) {
                c.readFromNbt(all.method_10562(key.getId().toString()));
            }
        });
    }

    public static void copyForRespawn(class_1297 from, class_1297 to, boolean lossless) {
        for (Registered r : REGISTERED) {
            if (r.target().isInstance(from) && r.target().isInstance(to)) {
                // keepInventory is always false here, whereas in CCA it follows the world's
                // keepInventory game rule.
                r.strategy().copyForRespawn(get(r.key(), from), get(r.key(), to), lossless, false, true);
            }
        }
    }

    /**
     * On the server: writes the component for each player of the world; the packet waits in a
     * queue until {@link #deliverSyncs()} applies it to the client's entity with the same id (when
     * that client's player is the recipient).
     */
    public static void sync(ComponentKey<?> key, class_1297 entity) {
        if (!(entity.method_37908() instanceof class_3218 world)) {
            return;
        }
        AutoSyncedComponent component = (AutoSyncedComponent) get(key, entity);
        int id = entity.method_5628();
        // Every player in the world gets a packet here, where CCA sends only to players tracking
        // the entity.
        for (class_3222 recipient : world.method_18456()) {
            class_2540 buf = new class_2540();
            component.writeSyncPacket(buf, recipient);
            int recipientId = recipient.method_5628();
            PENDING_SYNCS.add(() -> {
                class_310 client = class_310.method_1551();
                class_1297 target = client.field_1687 == null ? null : client.field_1687.method_8469(id);
                if (client.field_1724 != null && client.field_1724.method_5628() == recipientId && target != null) {
                    ((AutoSyncedComponent) get(key, target)).applySyncPacket(buf);
                }
            });
        }
    }

    public static void deliverSyncs() {
        List<Runnable> now = new ArrayList<>(PENDING_SYNCS);
        PENDING_SYNCS.clear();
        now.forEach(Runnable::run);
    }
}
