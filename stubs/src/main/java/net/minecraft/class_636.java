// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636); not Minecraft's code.
package net.minecraft;

public record class_636(class_1934 gameMode) {
    public class_1934 method_2920() {
        return gameMode;
    }
}
