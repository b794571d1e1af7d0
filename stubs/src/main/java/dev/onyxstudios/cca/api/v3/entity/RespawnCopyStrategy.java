// Stand-in for Cardinal Components API's RespawnCopyStrategy; a small working replacement, not CCA's code.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

/** What a respawned player's component keeps from the old player's (lossless: e.g. leaving the End alive). */
@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> NEVER_COPY = (from, to, lossless, keepInventory, sameCharacter) -> { };

    void copyForRespawn(C from, C to, boolean lossless, boolean keepInventory, boolean sameCharacter);
}
