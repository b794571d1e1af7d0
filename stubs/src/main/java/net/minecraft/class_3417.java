// Stand-in for Minecraft's SoundEvents (intermediary class_3417); not Minecraft's code.
package net.minecraft;

/** The vanilla sounds the mod plays, registered under their vanilla ids. */
public final class class_3417 {
    /**
     * Only these nine sounds exist in this stub; Minecraft's class registers every vanilla sound.
     */
    public static final class_3414 field_15239 = register("item.shield.break");
    public static final class_3414 field_15090 = register("entity.blaze.shoot");
    public static final class_3414 field_23061 = register("block.chain.step");
    public static final class_3414 field_15001 = register("item.trident.throw");
    public static final class_3414 field_14616 = register("item.shovel.flatten");
    public static final class_3414 field_15102 = register("block.fire.extinguish");
    public static final class_3414 field_14927 = register("entity.player.attack.strong");
    public static final class_3414 field_15213 = register("item.trident.hit");
    public static final class_3414 field_15104 = register("item.trident.hit_ground");

    private class_3417() {
    }

    private static class_3414 register(String path) {
        class_2960 id = new class_2960(path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
