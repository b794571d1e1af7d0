// Stand-in for authlib's GameProfile; a small working replacement, not Mojang's code.
package com.mojang.authlib;

import java.util.UUID;

/** A player's account: id and name (the stand-in only keeps the id). */
public class GameProfile {
    private final UUID id;

    public GameProfile(UUID id, String name) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
