// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898); not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

/**
 * Finds each entity type's renderer, building it on first use: the factory registered with
 * EntityRendererRegistry, else the player renderer for players, else a biped renderer for other
 * living entities (the stand-in has no vanilla renderers). Every living-entity renderer built is
 * offered to LivingEntityFeatureRendererRegistrationCallback.
 */
public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_5617.class_5618 context;

    public class_898(class_918 itemRenderer) {
        this.context = new class_5617.class_5618(itemRenderer);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), type -> create(type, entity));
    }

    /** Draws the entity with its renderer, at x, y, z relative to the camera. */
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
                                                  class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class_897<?> create(class_1299<?> type, class_1297 entity) {
        class_5617<?> factory = EntityRendererRegistry.get(type);
        class_897<?> renderer = factory != null ? factory.method_32147(context)
                : entity instanceof class_742 ? new class_1007(context)
                : entity instanceof class_1309 ? biped(type) : null;
        if (renderer == null) {
            throw new IllegalStateException("No renderer for " + type);
        }
        if (renderer instanceof class_922 living) {
            LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299) type, living,
                    new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                        @Override
                        public <L extends class_1309> void register(class_3887<L, ? extends class_583<L>> feature) {
                            living.method_4046(feature);
                        }
                    }, context);
        }
        return renderer;
    }

    /** A biped model textured textures/entity/PATH.png after the type's id. */
    private class_922<class_1309, class_572<class_1309>> biped(class_1299<?> type) {
        class_2960 id = class_7923.field_41177.method_10221(type);
        class_2960 texture = new class_2960(id.method_12836(), "textures/entity/" + id.method_12832() + ".png");
        class_630 root = class_5607.method_32110(class_572.method_32011(new class_5605(0), 0), 64, 64).method_32109();
        return new class_922<>(context, new class_572<>(root), 0.5f) {
            @Override
            public class_2960 method_3931(class_1309 entity) {
                return texture;
            }
        };
    }
}
