// Stand-in for Minecraft's ItemEntry (intermediary class_77); not Minecraft's code.
package net.minecraft;

import java.util.List;

/** A loot entry that drops an item. */
public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, int weight, List<class_109> functions) {
        super(weight, functions);
        this.item = item;
    }

    public static class_85.class_86 method_411(class_1935 item) {
        class_1792 it = item.method_8389();
        return new class_85.class_86((weight, functions) -> new class_77(it, weight, functions));
    }

    public class_1792 item() {
        return item;
    }
}
