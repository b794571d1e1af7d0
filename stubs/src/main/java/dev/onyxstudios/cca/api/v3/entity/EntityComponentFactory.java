// Stand-in for Cardinal Components API's EntityComponentFactory; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_1297;

@FunctionalInterface
public interface EntityComponentFactory<C extends Component, E extends class_1297> {
    C createForEntity(E entity);
}
