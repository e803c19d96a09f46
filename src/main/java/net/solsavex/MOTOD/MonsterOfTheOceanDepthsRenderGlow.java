/*
 * Draws the abyssal form of the creature: the base texture follows only tongueStage, with no
 * variant check, and a GlowingFeature layer added in the constructor draws aglow.png on top.
 * method_4042 uses the fixed 1.1 factor and the same offset as the ordinary renderer's
 * non-tropical case.
 */
package net.solsavex.MOTOD;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_4587;
import net.minecraft.class_4606;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class MonsterOfTheOceanDepthsRenderGlow extends class_927<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> {
	
	private static final class_2960 a0 = new class_2960("zoob:textures/monster/abyssal/a0.png");
	
	private static final class_2960 a1 = new class_2960("zoob:textures/monster/abyssal/a1.png");
	
	private static final class_2960 a2 = new class_2960("zoob:textures/monster/abyssal/a2.png");
	
	private static final class_2960 a3 = new class_2960("zoob:textures/monster/abyssal/a3.png");
	
	private static final class_2960 a4 = new class_2960("zoob:textures/monster/abyssal/a4.png");
	

	public MonsterOfTheOceanDepthsRenderGlow(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new MonsterOfTheOceanDepthsModel<>(), 1.0F);
		// Added in the constructor, so every instance of this renderer carries exactly one glow
		// layer.
		this.method_4046(new GlowingFeature(this));
	}
	 		
	@Override
	public void method_4042(MonsterOfTheOceanDepthsEntity entity, class_4587 matrixStack, float tickDelta) {
		matrixStack.method_22905(1.1F, 1.1F, 1.1F);
		matrixStack.method_22904(0.0, -0.1, 0.4);
	}
	
	// emissive overlay layer
	static class GlowingFeature extends class_4606<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> {
	      /**
	       * SKIN is built once from the glow texture and is what method_23193 returns for every
	       * entity, so the glow does not change with tongueStage.
	       */
	      private static final class_1921 SKIN = class_1921.method_23580(new class_2960("zoob:textures/monster/abyssal/aglow.png"));

	      public GlowingFeature(class_3883<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> featureRendererContext) {
	         super(featureRendererContext);
	      }
	   	   	   	     
	      public class_1921 method_23193() {
	         return SKIN;
	      }
	   }
	   	
	
	@Override
	public class_2960 method_3931(MonsterOfTheOceanDepthsEntity monster) {
			// Stages 0 to 3 pick a0 to a3; any other value, negative or above 3, returns a4.
			if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 0) {
				return a0;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 1){
				return a1;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 2){
				return a2;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 3){
				return a3;
			}else{
				return a4;
			}
		
	}
}
