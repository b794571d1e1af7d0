/*
 * Declares a flail model with no geometry. The constructor discards the root part, the model data
 * is an empty root on a 32 by 32 texture, and the pose and draw methods do nothing. The plain and
 * gold head textures are public constants that other code can read.
 */
package winter.warsenal.render.entity.model;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

import winter.warsenal.entity.FlailEntity;

public class FlailEntityModel extends class_583<FlailEntity> {
	public static final class_2960 TEXTURE = new class_2960("warsenal", "textures/item/flail_head.png");
	public static final class_2960 TEXTURE_GOLD = new class_2960("warsenal", "textures/entity/flail_head_gold.png");

	public FlailEntityModel(class_630 root) {
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		modelData.method_32111();

		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public void method_2819(FlailEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Empty, so rendering through this model draws nothing at all.
	 */
	@Override
	public void method_2828(class_4587 matrixStack, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
	}
}
