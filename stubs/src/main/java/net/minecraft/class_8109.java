// Stand-in for Minecraft's DamageSources (intermediary class_8109); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Builds damage sources from the damage types of a registry manager. */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    private class_1282 create(String type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(registry.method_40290(class_5321.method_29179(class_7924.field_42534, new class_2960(type))), source, attacker);
    }

    /**
     * The game builds this source once and returns that same instance each call; this stub creates
     * a new one per call.
     */
    public class_1282 method_48817() {
        return create("on_fire", null, null);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return create("mob_attack", attacker, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return create("player_attack", attacker, attacker);
    }

    public class_1282 method_48800(class_1297 source, @Nullable class_1309 attacker) {
        return create("mob_projectile", source, attacker);
    }

    public class_1282 method_48799(class_1297 source, @Nullable class_1297 attacker) {
        return create("trident", source, attacker);
    }

    public class_1282 method_48811(class_1665 source, @Nullable class_1297 attacker) {
        return create("arrow", source, attacker);
    }
}
