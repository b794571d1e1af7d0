// Stand-in for Cardinal Components API's RespawnCopyStrategy; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_2487;

/** What a respawned player's component keeps from the old player's (lossless: e.g. leaving the End alive). */
@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> NEVER_COPY = (from, to, lossless, keepInventory, sameCharacter) -> { };
    RespawnCopyStrategy<Component> LOSSLESS_ONLY = (from, to, lossless, keepInventory, sameCharacter) -> {
        if (lossless) {
            class_2487 tag = new class_2487();
            from.writeToNbt(tag);
            to.readFromNbt(tag);
        }
    };

    void copyForRespawn(C from, C to, boolean lossless, boolean keepInventory, boolean sameCharacter);
}
