/*
 * Declares a model that has no geometry. The constructor ignores the root part, and
 * getTexturedModelData returns an empty root on a 32 by 32 texture. Both the pose and draw methods
 * are empty, so drawing this model emits no vertices. The two texture ids are public constants
 * that other code can read.
 */
package winter.warsenal.render.entity.model;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

import winter.warsenal.entity.ClunkySpadeEntity;

public class ClunkySpadeEntityModel extends class_583<ClunkySpadeEntity> {
	public static final class_2960 TEXTURE = new class_2960("warsenal","textures/item/clunky_spade_handheld_clinging.png");
	public static final class_2960 TEXTURE_GOLD = new class_2960("warsenal","textures/entity/clunky_spade_handheld_gold_clinging.png");
	/**
	 * The root part is not stored, so no part of it is ever drawn.
	 */
	public ClunkySpadeEntityModel(class_630 root) {

	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		modelData.method_32111();

		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public void method_2819(ClunkySpadeEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {

	}
}
