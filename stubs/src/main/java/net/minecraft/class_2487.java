// Stand-in for Minecraft's NbtCompound (intermediary class_2487); not Minecraft's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Named NBT values. Getters answer 0/false/""/empty when the key is missing or of another type. */
public class class_2487 implements class_2520 {
    /**
     * Keys keep their insertion order here, whereas Minecraft's compound stores them in a hash map
     * with no set order.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    public boolean method_33133() {
        return entries.isEmpty();
    }

    public class_2520 method_10566(String key, class_2520 value) {
        return entries.put(key, value);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** Type 99 matches any numeric type (1..6). */
    public boolean method_10573(String key, int type) {
        class_2520 v = entries.get(key);
        if (v == null) {
            return false;
        }
        int t = v.method_10711();
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public void method_10569(String key, int value) {
        put(key, 3, value);
    }

    public void method_10567(String key, byte value) {
        put(key, 1, value);
    }

    public void method_10575(String key, short value) {
        put(key, 2, value);
    }

    public void method_10548(String key, float value) {
        put(key, 5, value);
    }

    public void method_10549(String key, double value) {
        put(key, 6, value);
    }

    public void method_10556(String key, boolean value) {
        put(key, 1, (byte) (value ? 1 : 0));
    }

    public void method_10582(String key, String value) {
        put(key, 8, value);
    }

    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        put(key, 11, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public byte method_10571(String key) {
        return number(key).byteValue();
    }

    public short method_10568(String key) {
        return number(key).shortValue();
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public double method_10574(String key) {
        return number(key).doubleValue();
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof Value v && v.value() instanceof String s ? s : "";
    }

    public UUID method_25926(String key) {
        if (!(entries.get(key) instanceof Value v && v.value() instanceof int[] a && a.length == 4)) {
            throw new IllegalArgumentException("Expected UUID-Tag to be of type 11, but found " + entries.get(key));
        }
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under the key if its elements have the given type (or it is empty), else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list
                && (list.isEmpty() || list.stream().allMatch(e -> e.method_10711() == type))) {
            return list;
        }
        return new class_2499();
    }

    private void put(String key, int type, Object value) {
        entries.put(key, new Value((byte) type, value));
    }

    private Number number(String key) {
        return entries.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }
}
