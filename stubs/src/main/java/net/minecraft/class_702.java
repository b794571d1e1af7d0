// Stand-in for Minecraft's ParticleManager (intermediary class_702); not Minecraft's code.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * Builds particles through the factories registered with ParticleFactoryRegistry. A factory is
 * made on first use from the sprites that assets/NS/particles/PATH.json lists for its type.
 */
public class class_702 {
    private final class_310 client;
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    /** The live particles. */
    public final List<class_703> particles = new ArrayList<>();

    public class_702(class_310 client) {
        this.client = client;
    }

    /** Builds the particle in the client world and keeps it; null when no factory is registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_703 method_3056(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_2396<?> type = effect.method_10295();
        ParticleFactoryRegistry.PendingParticleFactory<?> pending = ParticleFactoryRegistry.getInstance().get(type);
        if (pending == null) {
            return null;
        }
        class_707 factory = factories.computeIfAbsent(type, t -> pending.create(sprites(t)));
        class_703 particle = factory.method_3090(effect, client.field_1687, x, y, z, velocityX, velocityY, velocityZ);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void method_3057() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> !p.method_3086());
    }

    private FabricSpriteProvider sprites(class_2396<?> type) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = client.method_1520().open("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json")) {
            if (in != null) {
                for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("textures")) {
                    sprites.add(new class_1058(new class_2960(texture.getAsString()), 0, 1, 0, 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new FabricSpriteProvider() {
            @Override
            public List<class_1058> getSprites() {
                return sprites;
            }

            /** Spreads the sprites evenly over the particle's life. */
            @Override
            public class_1058 method_18138(int age, int maxAge) {
                return sprites.get(age * (sprites.size() - 1) / Math.max(1, maxAge));
            }
        };
    }
}
