// Stand-in for Cardinal Components API's AutoSyncedComponent; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

/** A component whose server state is written for each player and applied on that player's client. */
public interface AutoSyncedComponent extends Component {
    void writeSyncPacket(class_2540 buf, class_3222 recipient);

    void applySyncPacket(class_2540 buf);
}
