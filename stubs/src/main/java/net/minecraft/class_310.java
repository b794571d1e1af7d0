// Stand-in for Minecraft's MinecraftClient (intermediary class_310); not Minecraft's code.
package net.minecraft;

/** The client: its world and player, options, HUD, renderers, models, particles and resource packs. */
public class class_310 {
    /**
     * This stub builds the client as soon as the class loads. In Minecraft, the instance is the
     * one set when the real client is constructed.
     */
    private static final class_310 field_1700 = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_1297 field_1692;
    public class_239 field_1765;
    /**
     * The interaction manager exists from the start here, in game mode class_1934.field_9215. In
     * Minecraft this field stays null until a world is joined.
     */
    public class_636 field_1761 = new class_636(class_1934.field_9215);
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329(this);
    public final class_702 field_1713 = new class_702(this);
    private final class_3283 resourcePackManager = new class_3283();
    private final class_1092 bakedModelManager = new class_1092(resourcePackManager);
    private final class_918 itemRenderer = new class_918(new class_763(), new class_325());
    private final class_898 entityRenderDispatcher = new class_898(itemRenderer);

    public static class_310 method_1551() {
        return field_1700;
    }

    public class_1092 method_1554() {
        return bakedModelManager;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_3283 method_1520() {
        return resourcePackManager;
    }
}
