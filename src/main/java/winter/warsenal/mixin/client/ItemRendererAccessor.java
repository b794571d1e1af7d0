/*
 * Exposes the item renderer's private colors and models fields and its renderBakedItemModel
 * method, so mod code can reach them directly.
 */
package winter.warsenal.mixin.client;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_325;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_763;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_918.class)
public interface ItemRendererAccessor {
    @Accessor("colors")
    class_325 getColors();

    @Accessor("models")
    class_763 getModels();

    /**
     * Calls the renderer's private renderBakedItemModel with the given model, stack, light,
     * overlay, matrices and vertex consumer.
     */
    @Invoker("renderBakedItemModel")
    void warsenal$renderBakedItemModel(class_1087 model, class_1799 stack, int light, int overlay, class_4587 matrices, class_4588 vertices);
}
