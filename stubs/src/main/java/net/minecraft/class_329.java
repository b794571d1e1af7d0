// Stand-in for Minecraft's InGameHud (intermediary class_329); not Minecraft's code.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_329 {
    private static final class_2960 ICONS = new class_2960("textures/gui/icons.png");
    private final class_310 client;
    /** The GUI size: an 854x480 window at GUI scale 2. */
    public int field_2011 = 427;
    public int field_2029 = 240;

    public class_329(class_310 client) {
        this.client = client;
    }

    /**
     * In first person, unless a spectator looks at nothing to open: the debug axes when debug
     * info shows, else the 15x15 crosshair from the icons texture, centred.
     */
    public void method_1736(class_332 context) {
        class_315 options = client.field_1690;
        if (!options.method_31044().method_31034()
                || client.field_1761 != null && client.field_1761.method_2920() == class_1934.field_9219 && !method_17534(client.field_1765)) {
            return;
        }
        if (options.field_1866 && !options.field_1842 && !options.method_42442().method_41753()) {
            RenderSystem.renderCrosshair(10);
        } else {
            context.method_25302(ICONS, (field_2011 - 15) / 2, (field_2029 - 15) / 2, 0, 0, 15, 15);
        }
    }

    /** The stand-in has no containers a spectator could open, so never. */
    public boolean method_17534(class_239 hitResult) {
        return false;
    }
}
