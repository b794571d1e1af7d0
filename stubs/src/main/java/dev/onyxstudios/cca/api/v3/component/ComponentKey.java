// Stand-in for Cardinal Components API's ComponentKey; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.internal.CcaEntityStandIn;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

/** Names one component type; finds it on a provider (an entity) and syncs it to clients. */
public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    /** The provider's own component; throws if it has none of this type. */
    public C get(Object provider) {
        return componentClass.cast(CcaEntityStandIn.get(this, (class_1297) provider));
    }

    public void sync(Object provider) {
        CcaEntityStandIn.sync(this, (class_1297) provider);
    }
}
