/*
 * Draws ability bars over an item slot before its contents are drawn, for the local player only.
 * An ignition cutlass gets a 13-pixel overheat bar. An auric katar gets a 14-pixel bar in five
 * segments, showing engage hits when it has ENGAGE and successive hits otherwise. Values come from
 * the player's IgnitionCutlassComponent and KatarComponent, which are fetched on every slot draw.
 * Each bar is a 2-pixel-high black strip whose top row is filled, so the bottom row stays as a
 * dark edge.
 */
package winter.warsenal.mixin.client;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.cca.IgnitionCutlassComponent;
import winter.warsenal.cca.KatarComponent;
import winter.warsenal.registry.ModEnchantments;
import winter.warsenal.registry.ModItems;

@Mixin(class_332.class)
public abstract class DrawContextMixin {

    /**
     * Fills the rectangle from (x1, y1) up to (x2, y2) in the given layer with an ARGB color.
     */
    @Shadow
    public abstract void method_51739(class_1921 layer, int x1, int y1, int x2, int y2, int color);

    @Inject(method="drawItemInSlot(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/item/ItemStack;IILjava/lang/String;)V", at = @At("HEAD"))
    private void warsenal$visualAbilityIndicator(class_327 textRenderer, class_1799 stack, int x, int y, String countOverride, CallbackInfo ci) {
        if(class_310.method_1551().field_1724 != null) {
            IgnitionCutlassComponent cutlass = IgnitionCutlassComponent.get(class_310.method_1551().field_1724);
            KatarComponent katar = KatarComponent.get(class_310.method_1551().field_1724);
            // This is read for every stack, whatever its item; a level above zero picks which
            // katar bar is shown.
            boolean hasEngage = class_1890.method_8225(ModEnchantments.ENGAGE, stack) > 0;
            if (stack.method_31574(ModItems.IGNITION_CUTLASS)) {
                // -16777216 is 0xFF000000, opaque black. OR-ing it into the 24-bit colors below
                // forces full alpha.
                this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 15, y + 15, -16777216);
                int color = 15566368;
                // During an overheat cooldown the bar shows cooldown progress in the second color;
                // otherwise it shows the overheat level in the first color.
                float count = cutlass.hasOverHeatCooldown() ? cutlass.getIgnitionCutlassOverheatCooldownPercent() : cutlass.getIgnitionCutlassOverheatPercent();
                // The fraction is clamped to 1 and scaled to 13 pixels, e.g. 0.5 gives
                // Math.round(6.5) = 7.
                int fillWidth = Math.round(Math.min(count, 1.0f) * 13.0F);
                color = cutlass.hasOverHeatCooldown() ? 9261852 : color;
                this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + fillWidth, y + 14, color | -16777216);
                // Values above 1 draw a second pass from the left edge with width min(count - 1,
                // 1) * 13, e.g. 1.25 gives round(3.25) = 3 pixels.
                if (count > 1.0f) {
                    fillWidth = Math.round(Math.min(count - 1.0f, 1.0f) * 13.0F);
                    this.method_51739(class_1921.method_51785(), x + 2, y + 13, x + 2 + fillWidth, y + 14, color | -16777216);
                }
            } else if (stack.method_31574(ModItems.AURIC_KATAR) && hasEngage && katar.getEngageHits() != 5) {
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 15, y + 15, -16777216);
                // A grey track fills the top row first. Dividers drawn last at x+3, x+6, x+9 and
                // x+12 split pixels x+1 to x+14 into five 2-pixel segments.
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 15, y + 14, 0xFF66716D);
                int color = 0xE4332F;
                float count = katar.getEngageHitsOutOfFive();
                // The katar fill spans 14 pixels, e.g. 0.4 gives round(5.6) = 6, ending at x+7 and
                // lighting the first two segments.
                int fillWidth = Math.round(Math.min(count, 1.0f) * 14.0F);
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 1 + fillWidth, y + 14, color | -16777216);
                if (count > 1.0f) {
                    fillWidth = Math.round(Math.min(count - 1.0f, 1.0f) * 13.0F);
                    this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 1 + fillWidth, y + 14, color | 0xFF000000);
                }
                // segment dividers
                this.method_51739(class_1921.method_51785(), x + 3, y + 13, x + 4, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 6, y + 13, x + 7, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 9, y + 13, x + 10, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 12, y + 13, x + 13, y + 14, 0xFF000000);

            }  else if (stack.method_31574(ModItems.AURIC_KATAR) && !hasEngage && katar.getSuccessiveHits() != 0) {
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 15, y + 15, -16777216);
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 15, y + 14, 0xFF66716D);
                int color = 0xDF8B24;
                float count = katar.getSuccessiveHitsOutOfFive();
                int fillWidth = Math.round(Math.min(count, 1.0f) * 14.0F);
                this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 1 + fillWidth, y + 14, color | -16777216);
                if (count > 1.0f) {
                    fillWidth = Math.round(Math.min(count - 1.0f, 1.0f) * 13.0F);
                    this.method_51739(class_1921.method_51785(), x + 1, y + 13, x + 1 + fillWidth, y + 14, color | 0xFF000000);
                }
                this.method_51739(class_1921.method_51785(), x + 3, y + 13, x + 4, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 6, y + 13, x + 7, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 9, y + 13, x + 10, y + 14, 0xFF000000);
                this.method_51739(class_1921.method_51785(), x + 12, y + 13, x + 13, y + 14, 0xFF000000);
            }
        }
    }
}
