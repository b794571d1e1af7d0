// Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617); not Minecraft's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> method_32147(class_5618 context);

    /** What a renderer is built with: the item renderer and the model layers. */
    record class_5618(class_918 itemRenderer) {
        public class_918 method_32168() {
            return itemRenderer;
        }

        /** Bakes the layer registered with EntityModelLayerRegistry. */
        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.get(layer).createModelData().method_32109();
        }
    }
}
