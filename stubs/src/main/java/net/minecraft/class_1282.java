// Stand-in for Minecraft's DamageSource (intermediary class_1282); not Minecraft's code.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** A damage type with the entity that dealt it directly (source) and the one responsible (attacker). */
public class class_1282 {
    private final class_6880<class_8110> type;
    private final @Nullable class_1297 source;
    private final @Nullable class_1297 attacker;

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, @Nullable class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public @Nullable class_1297 method_5526() {
        return source;
    }

    public @Nullable class_1297 method_5529() {
        return attacker;
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.method_40225(key);
    }
}
