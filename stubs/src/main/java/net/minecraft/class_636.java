// Stand-in for Minecraft's ClientPlayerInteractionManager (intermediary class_636); not Minecraft's code.
package net.minecraft;

public class class_636 {
    private final class_1934 gameMode;

    public class_636(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    public class_1934 method_2920() {
        return gameMode;
    }
}
