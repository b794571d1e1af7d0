// Stand-in for Minecraft's client main (net.minecraft.client.main.Main); not Minecraft's code.
package net.minecraft.client.main;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.IntegratedGame;

/**
 * The stand-in game: an integrated world with one player, ticked for five seconds of game time;
 * then it prints the ids registered under `warsenal` in each registry.
 */
public class Main {
    public static void main(String[] args) {
        IntegratedGame game = IntegratedGame.start();
        game.tick(100);
        for (class_2378<?> registry : class_7923.ALL) {
            for (class_2960 id : registry.method_10235()) {
                if (id.method_12836().equals("warsenal")) {
                    System.out.println(registry.method_30517().method_29177().method_12832() + " " + id);
                }
            }
        }
    }
}
