// Stand-in for Minecraft's integrated server with its client; a small working replacement, not Minecraft's code.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import dev.onyxstudios.cca.internal.CcaEntityStandIn;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * A single-player game: a server world with the player, and the client's world with its twin of
 * that player (same entity id). Each tick the server world ticks, component syncs reach the
 * client, then the client world ticks.
 */
public final class IntegratedGame {
    public final class_3218 serverWorld;
    public final class_638 clientWorld;
    public class_3222 player;
    public final class_746 clientPlayer;

    private IntegratedGame() {
        class_5455 registries = new class_5455();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");
        serverWorld = new class_3218(registries);
        clientWorld = new class_638(registries);
        player = new class_3222(serverWorld, profile);
        serverWorld.method_8649(player);
        clientPlayer = new class_746(clientWorld, profile);
        clientPlayer.method_5838(player.method_5628());
        clientWorld.method_8649(clientPlayer);
        class_310 client = class_310.method_1551();
        client.field_1687 = clientWorld;
        client.field_1724 = clientPlayer;
    }

    /** Starts the mod (entrypoints, once per JVM) and a fresh game. */
    public static IntegratedGame start() {
        Launch.init();
        return new IntegratedGame();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            serverWorld.tick();
            CcaEntityStandIn.deliverSyncs();
            clientWorld.tick();
        }
    }

    /** The player respawns as a new entity with the same id; components follow their respawn strategy. */
    public class_3222 respawn() {
        class_3222 old = player;
        player = new class_3222(serverWorld, old.method_7334());
        player.method_5838(old.method_5628());
        player.method_14203(old, false);
        old.method_5650(class_1297.class_5529.field_26999);
        serverWorld.method_8649(player);
        return player;
    }
}
