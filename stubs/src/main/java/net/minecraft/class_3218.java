// Stand-in for Minecraft's ServerWorld (intermediary class_3218); not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218(class_5455 registryManager) {
        super(false, registryManager);
    }

    /** Sends particles to the players; returns how many players got them. */
    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type));
        return method_18456().size();
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : method_18112()) {
            if (e instanceof class_3222 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }
}
