/*
 * Adds an extra layer that draws the creature a second time with the tropical stage-4 texture
 * whenever its health is under 30. It uses its own model instance and hands everything to
 * class_3887.method_23196, passing the context model from method_17165 alongside it.
 */
package net.solsavex.MOTOD;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

@Environment(EnvType.CLIENT)
public class TestOverlayRender extends class_3887<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> {
	/**
	 * A separate instance from the renderer's model, created once per layer.
	 */
	private final MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity> model = new MonsterOfTheOceanDepthsModel<>();
	
	/**
	 * Same path as the renderer's tropical t4 constant, but held as its own object here.
	 */
	private static final class_2960 t4 = new class_2960("zoob:textures/monster/tropical/t4.png");
	
	public TestOverlayRender(class_3883<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> featureRendererContext) {
	      super(featureRendererContext);
	}
	 
	@Override
	public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, MonsterOfTheOceanDepthsEntity ent, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		// overlay only shown while health is below 30
		if (ent.method_6032() < 30.0f) {
			// tickDelta goes after the head angles to match the callee's parameter
			// order. The three 1.0f values leave the colour untinted.
			class_3887.method_23196(this.method_17165(), this.model, t4, matrixStack, vertexConsumerProvider, light, ent, limbAngle, limbDistance, animationProgress, headYaw, headPitch, tickDelta, 1.0f, 1.0f, 1.0f);
		}
	}
}
