// Stand-in for Fabric API's FabricItemGroupEntries; a small working replacement, not Fabric's code.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

/** The stacks of a creative tab while its entries are built. */
public class FabricItemGroupEntries {
    private final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = new ArrayList<>(stacks);
    }

    public List<class_1799> getDisplayStacks() {
        return stacks;
    }

    public void addAfter(class_1935 afterLast, class_1935... items) {
        addAfter(afterLast, Arrays.stream(items).map(class_1799::new).toArray(class_1799[]::new));
    }

    /** Inserts the stacks, in the order given, after the last stack of the anchor item (or at the end). */
    public void addAfter(class_1935 afterLast, class_1799... newStacks) {
        int at = stacks.size();
        for (int i = stacks.size() - 1; i >= 0; i--) {
            if (stacks.get(i).method_7909() == afterLast.method_8389()) {
                at = i + 1;
                break;
            }
        }
        stacks.addAll(at, Arrays.asList(newStacks));
    }
}
