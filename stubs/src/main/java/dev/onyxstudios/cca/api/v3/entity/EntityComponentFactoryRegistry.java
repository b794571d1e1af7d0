// Stand-in for Cardinal Components API's EntityComponentFactoryRegistry; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_1297;

public interface EntityComponentFactoryRegistry {
    /** Every entity of the target class (or a subclass) gets the component from the factory. */
    <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key);

    interface Registration<C extends Component, E extends class_1297> {
        Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy);

        void end(EntityComponentFactory<C, E> factory);
    }
}
