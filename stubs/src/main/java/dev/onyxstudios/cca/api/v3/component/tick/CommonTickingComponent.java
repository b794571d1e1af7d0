// Stand-in for Cardinal Components API's CommonTickingComponent; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.component.tick;

import dev.onyxstudios.cca.api.v3.component.Component;

/** Ticked with its entity: tick on the server, clientTick on the client. */
public interface CommonTickingComponent extends Component {
    void tick();

    default void clientTick() {
        tick();
    }
}
