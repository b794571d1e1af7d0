// Stand-in for Minecraft's LivingEntity (intermediary class_1309); not Minecraft's code.
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/**
 * An entity with health, equipment, attributes (every attribute is present, at its default until
 * set), the item use cycle, shield blocking, hurt cooldown, status effects, riptide and walking
 * physics (gravity, ground and air friction).
 */
public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, class_1799> lastEquipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, Multimap<class_1320, class_1322>> appliedModifiers = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health;
    private class_1268 activeHand = class_1268.field_5808;
    private @Nullable class_1282 lastDamageSource;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    protected int field_6261;
    public int field_6008;
    public int field_6273;
    public float field_6253;
    public int field_6213;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    @Override
    protected void method_5693() {
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, class_1324::new);
    }

    public double method_26825(class_1320 attribute) {
        return method_5996(attribute).method_6194();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && !method_29504();
    }

    @Override
    public boolean method_5810() {
        return method_5805() && !method_7325();
    }

    public class_1310 method_6046() {
        return class_1310.field_6290;
    }

    public boolean method_6109() {
        return false;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    @Override
    public float method_43078() {
        return method_36454();
    }

    /** No passengers exist to raise it. */
    @Override
    public float method_49476() {
        return super.method_49476();
    }

    public float method_6120() {
        return 0.8F;
    }

    public void method_6018(int riptideTicks) {
        this.field_6261 = riptideTicks;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(slotOf(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(slotOf(hand), stack);
    }

    private static class_1304 slotOf(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    /** Starts using the hand's stack for the item's max use time (nothing if already using). */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            field_6277 = stack;
            field_6222 = stack.method_7909().method_7881(stack);
            activeHand = hand;
        }
    }

    public boolean method_6115() {
        return !field_6277.method_7960();
    }

    public class_1799 method_6030() {
        return field_6277;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    /** Releasing use: the item hears how many ticks were left, then the use ends. */
    public void method_6075() {
        if (method_6115()) {
            field_6277.method_7909().method_7840(field_6277, method_37908(), this, field_6222);
        }
        method_6021();
    }

    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    private void tickActiveItem() {
        if (!method_6115()) {
            return;
        }
        class_1799 held = method_5998(activeHand);
        if (held.method_7909() != field_6277.method_7909()) {
            method_6021();
            return;
        }
        field_6277 = held;
        held.method_7909().method_7852(method_37908(), this, held, field_6222);
        if (--field_6222 <= 0) {
            method_6021();
        }
    }

    /** Blocking: using an item whose use action is BLOCK for at least 5 ticks. */
    public boolean method_6039() {
        if (!method_6115()) {
            return false;
        }
        class_1792 item = field_6277.method_7909();
        if (item.method_7853(field_6277) != class_1839.field_8949) {
            return false;
        }
        int usedTicks = item.method_7881(field_6277) - field_6222;
        return usedTicks >= 5;
    }

    public void method_6056(float amount) {
    }

    /** The blocker is pushed back from the attacker. */
    public void method_6090(class_1309 attacker) {
        class_243 away = new class_243(method_23317() - attacker.method_23317(), 0, method_23321() - attacker.method_23321()).method_1029();
        method_18799(method_18798().method_1019(away.method_1021(0.5)));
        field_6037 = true;
    }

    /**
     * A hit with a direct source entity while blocking is stopped by the shield (method_6090 for a
     * living source). Otherwise health falls; within the hurt cooldown only the part above the
     * last hit counts.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) {
            return false;
        }
        if (amount > 0 && source.method_5526() != null && method_6039()) {
            method_6056(amount);
            if (source.method_5526() instanceof class_1309 attacker) {
                method_6090(attacker);
            }
            return false;
        }
        float dealt = amount;
        if (field_6008 > 10) {
            if (amount <= field_6253) {
                return false;
            }
            dealt = amount - field_6253;
        } else {
            field_6008 = 20;
        }
        field_6253 = amount;
        lastDamageSource = source;
        method_6033(health - dealt);
        return true;
    }

    public @Nullable class_1282 method_6081() {
        return lastDamageSource;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    /** The stand-in keeps no swing animation state. */
    public void method_6104(class_1268 hand) {
    }

    public void method_20236(class_1268 hand) {
        method_37908().method_8421(this, (byte) (hand == class_1268.field_5808 ? 47 : 48));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) {
            field_6008--;
        }
        tickActiveItem();
        updateEquipmentModifiers();
        effects.values().removeIf(e -> !e.countDown());
        if (field_6261 > 0) {
            field_6261--;
        }
        travel();
        if (method_29504() && !(this instanceof class_1657) && ++field_6213 >= 20) {
            method_5650(class_5529.field_26998);
        }
    }

    /** A changed stack in a slot takes the modifiers it had put on off and puts the new item's on. */
    private void updateEquipmentModifiers() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 now = method_6118(slot).method_7960() ? class_1799.field_8037 : method_6118(slot);
            if (now == lastEquipment.getOrDefault(slot, class_1799.field_8037)) {
                continue;
            }
            lastEquipment.put(slot, now);
            Multimap<class_1320, class_1322> old = appliedModifiers.remove(slot);
            if (old != null) {
                old.forEach((attribute, m) -> method_5996(attribute).method_6202(m));
            }
            Multimap<class_1320, class_1322> added = now.method_7909().method_7844(slot);
            added.forEach((attribute, m) -> {
                method_5996(attribute).method_6202(m);
                method_5996(attribute).method_26835(m);
            });
            appliedModifiers.put(slot, added);
        }
    }

    /** In water: method_6120 eased toward 0.546 by depth strider (half off ground); 0.96 with dolphin's grace. */
    /** Moves by velocity, then gravity and drag (water: method_6120, ground 0.546, air 0.91). */
    private void travel() {
        method_5784(class_1313.field_6308, method_18798());
        class_243 v = method_18798();
        double drag = method_5799() ? method_6120() : method_24828() ? 0.546 : 0.91;
        double fall = method_5740() ? 0 : 0.08;
        method_18799(new class_243(v.field_1352 * drag, (v.field_1351 - fall) * (method_5799() ? 0.8 : 0.98), v.field_1350 * drag));
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            method_6033(nbt.method_10583("Health"));
        }
    }
}
