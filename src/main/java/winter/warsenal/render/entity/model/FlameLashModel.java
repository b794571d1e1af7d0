/*
 * Defines the flame lash mesh as one flat square part named "flame_lash". getTexturedModelData
 * builds the part, and the constructor fetches it from the baked root by that same name, so the
 * two strings must stay equal. method_2828 hands the stack, buffer, light, overlay and color
 * straight to that part, and method_2819 leaves it unposed.
 */
package winter.warsenal.render.entity.model;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

import winter.warsenal.entity.FlameLashEntity;

public class FlameLashModel extends class_583<FlameLashEntity> {
	/**
	 * This is the key FlameLashRenderer passes to ctx.method_32167 to get the baked root for this
	 * model.
	 */
	public static final class_5601 FLAME_LASH = new class_5601(class_2960.method_43902("warsenal", "flame_lash_1"), "main");
	private final class_630 flameLash;
	public FlameLashModel(class_630 root) {
		this.flameLash = root.method_32086("flame_lash");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// The box is 16 wide, 0 high and 16 deep, from -8 to 8 on x and z, so it is a flat square.
		// Its pivot is 24 units down the y axis, and it is turned -1.5708 radians, about -90
		// degrees, around y.
		modelPartData.method_32117("flame_lash", class_5606.method_32108().method_32101(0, 0).method_32098(-8.0F, 0.0F, -8.0F, 16.0F, 0.0F, 16.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// The 16 by 16 texture size matches the square's 16 by 16 face, so UV 0,0 covers the whole
		// image once.
		return class_5607.method_32110(modelData, 16, 16);
	}
	/**
	 * Left empty, so the plane keeps its fixed pose and only the renderer's matrix transforms move
	 * it.
	 */
	@Override
	public void method_2819(FlameLashEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	@Override
	public void method_2828(class_4587 matrixStack, class_4588 buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		flameLash.method_22699(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
