/*
 * Replaces the crosshair in first person while the local player is blocking with a buckler whose
 * BucklerComponent allows a parry. In that state the default crosshair is skipped, because the
 * callback is cancelled. If the game-mode check passes, either the parry texture or, with the
 * debug screen up, camera-rotated axes are drawn at the screen center. A parry-aware attack
 * indicator is then drawn below them. In every other state the default crosshair renders
 * unchanged.
 */
package winter.warsenal.mixin.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4061;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import winter.warsenal.cca.BucklerComponent;
import winter.warsenal.registry.ModItems;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Unique
    class_329 inGameHud = (class_329) (Object) this;

    /**
     * A texture sheet in the warsenal namespace: the 15x15 crosshair is read from its top-left
     * corner, and the indicator sprites from row 94.
     */
    @Unique
    private static final class_2960 PARRY_CROSSHAIR = new class_2960("warsenal", "textures/gui/parry_crosshair.png");


    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    public void warsenal$parryCrosshair(class_332 context, CallbackInfo ci) {
        class_1657 player = class_310.method_1551().field_1724;
        class_310 client = class_310.method_1551();
        class_315 gameOptions = client.field_1690;
        // All of these must hold. If any fails, the method returns without cancelling and the
        // default crosshair draws.
        if(player != null && gameOptions.method_31044().method_31034() && player.method_6115() && player.method_6030().method_31574(ModItems.BUCKLER) && player.method_6039() && BucklerComponent.get(player).canParry()) {
            BucklerComponent bucklerComponent = BucklerComponent.get(player);
            // When the game mode is spectator and method_17534 rejects the current hit result,
            // nothing is drawn, yet the callback is still cancelled below.
            if (client.field_1761 != null && client.field_1761.method_2920() != class_1934.field_9219 || inGameHud.method_17534(client.field_1765)) {
                // With the debug screen open and debug info not reduced, the crosshair becomes
                // axes rotated by the camera's pitch and yaw.
                if (gameOptions.field_1866 && !gameOptions.field_1842 && !client.field_1724.method_7302() && !gameOptions.method_42442().method_41753()) {
                    class_4184 camera = client.field_1773.method_19418();
                    class_4587 matrixStack = RenderSystem.getModelViewStack();
                    // The model-view stack is shared render state. This push is paired with the
                    // pop below, and the matrix is applied again after the pop so later drawing
                    // does not inherit this transform.
                    matrixStack.method_22903();
                    matrixStack.method_34425(context.method_51448().method_23760().method_23761());
                    matrixStack.method_46416(inGameHud.field_2011 / 2, inGameHud.field_2029 / 2, 0.0F);
                    matrixStack.method_22907(class_7833.field_40713.rotationDegrees(camera.method_19329()));
                    matrixStack.method_22907(class_7833.field_40716.rotationDegrees(camera.method_19330()));
                    matrixStack.method_22905(-1.0F, -1.0F, -1.0F);
                    RenderSystem.applyModelViewMatrix();
                    RenderSystem.renderCrosshair(10);
                    matrixStack.method_22909();
                    RenderSystem.applyModelViewMatrix();
                } else {
                    // This blend inverts what lies beneath, so the crosshair shows on light and
                    // dark backgrounds. defaultBlendFunc below restores normal blending on both
                    // branches.
                    RenderSystem.blendFuncSeparate(GlStateManager.class_4535.ONE_MINUS_DST_COLOR, GlStateManager.class_4534.ONE_MINUS_SRC_COLOR, GlStateManager.class_4535.ONE, GlStateManager.class_4534.ZERO);
                    int size = 15;
                    // Centering example: a 320-wide screen gives (320 - 15) / 2 = 152 by integer
                    // division.
                    context.method_25302(PARRY_CROSSHAIR, (inGameHud.field_2011 - size) / 2, (inGameHud.field_2029 - size) / 2, 0, 0, size, size);
                }

                // The indicator is drawn only when the attack indicator option equals field_18152.
                if (client.field_1690.method_42565().method_41753() == class_4061.field_18152) {
                    float attackCooldown = client.field_1724.method_7261(0.0F);
                    boolean showTargetIndicator = false;
                    if (client.field_1692 != null && client.field_1692 instanceof class_1309 && attackCooldown >= 1.0F) {
                        // The target sprite needs a living, alive target, a full attack charge,
                        // and a per-tick cooldown progress above 5.
                        showTargetIndicator = client.field_1724.method_7279() > 5.0F;
                        showTargetIndicator &= client.field_1692.method_5805();
                    }

                    // The indicator sits 9 pixels below the screen center (-7 + 16).
                    int indicatorY = inGameHud.field_2029 / 2 - 7 + 16;
                    int indicatorX = inGameHud.field_2011 / 2 - 8;
                    if (showTargetIndicator) {
                        // canParry() was already required to reach this point; here it is read
                        // again before drawing the target sprite.
                        if(bucklerComponent.canParry())
                        context.method_25302(PARRY_CROSSHAIR, indicatorX, indicatorY, 68, 94, 16, 16);
                    } else if (attackCooldown < 1.0F) {
                        // attackCooldown is below 1 here, so progressWidth stays within 0 to 16;
                        // for example, 0.5 fills 8 of the 16 px.
                        int progressWidth = (int) (attackCooldown * 17.0F);
                        // The background bar from u=36 is drawn first, then the filled part from
                        // u=52 over it, both 4 pixels high.
                        context.method_25302(PARRY_CROSSHAIR, indicatorX, indicatorY, 36, 94, 16, 4);
                        context.method_25302(PARRY_CROSSHAIR, indicatorX, indicatorY, 52, 94, progressWidth, 4);
                    }
                }

                // Restores normal blending for everything drawn after the crosshair.
                RenderSystem.defaultBlendFunc();
            }
            ci.cancel();
        }
    }

}
