// Stand-in for Minecraft's ParticleManager (intermediary class_702); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * Builds particles through the factories registered with ParticleFactoryRegistry. A factory is
 * made on first use from the sprites that assets/NS/particles/PATH.json lists for its type.
 */
public class class_702 {
    private final class_310 client;
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public class_702(class_310 client) {
        this.client = client;
    }

    /** Builds the particle in the client world; null when no factory is registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_703 method_3056(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_2396<?> type = effect.method_10295();
        ParticleFactoryRegistry.PendingParticleFactory<?> pending = ParticleFactoryRegistry.getInstance().get(type);
        if (pending == null) {
            return null;
        }
        class_707 factory = factories.computeIfAbsent(type, t -> pending.create(sprites(t)));
        return factory.method_3090(effect, client.field_1687, x, y, z, velocityX, velocityY, velocityZ);
    }

    /** Spreads the sprites evenly over the particle's life. */
    private FabricSpriteProvider sprites(class_2396<?> type) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        JsonObject json = client.method_1520().json("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json");
        List<class_1058> sprites = new ArrayList<>();
        if (json != null) {
            for (JsonElement texture : json.getAsJsonArray("textures")) {
                sprites.add(new class_1058(new class_2960(texture.getAsString()), 0, 1, 0, 1));
            }
        }
        return (age, maxAge) -> sprites.get(age * (sprites.size() - 1) / Math.max(1, maxAge));
    }
}
