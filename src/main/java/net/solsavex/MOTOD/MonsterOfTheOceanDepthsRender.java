/*
 * Draws the creature with one of fifteen textures picked from two tracked values, variant and
 * tongueStage, and sizes it by variant. The constructor supplies a fresh
 * MonsterOfTheOceanDepthsModel and 1.0F to the superclass. method_4042 applies a uniform factor
 * and a fixed offset, and method_3931 maps variants 0, 1 and 2 to the ocean, dunes and tropical
 * texture sets, each with five tongue stages.
 */
package net.solsavex.MOTOD;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_898;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class MonsterOfTheOceanDepthsRender extends class_927<MonsterOfTheOceanDepthsEntity, MonsterOfTheOceanDepthsModel<MonsterOfTheOceanDepthsEntity>> {
	
	/**
	 * Texture paths follow one pattern, with the folder set by variant and the digit by
	 * tongueStage. Adding a stage means a new constant per set and a new branch in method_3931.
	 */
	private static final class_2960 o0 = new class_2960("zoob:textures/monster/ocean/o0.png");
	
	private static final class_2960 o1 = new class_2960("zoob:textures/monster/ocean/o1.png");
	
	private static final class_2960 o2 = new class_2960("zoob:textures/monster/ocean/o2.png");
	
	private static final class_2960 o3 = new class_2960("zoob:textures/monster/ocean/o3.png");
	
	private static final class_2960 o4 = new class_2960("zoob:textures/monster/ocean/o4.png");
	
	private static final class_2960 d0 = new class_2960("zoob:textures/monster/dunes/d0.png");
	
	private static final class_2960 d1 = new class_2960("zoob:textures/monster/dunes/d1.png");
	
	private static final class_2960 d2 = new class_2960("zoob:textures/monster/dunes/d2.png");
	
	private static final class_2960 d3 = new class_2960("zoob:textures/monster/dunes/d3.png");
	
	private static final class_2960 d4 = new class_2960("zoob:textures/monster/dunes/d4.png");
	
	private static final class_2960 t0 = new class_2960("zoob:textures/monster/tropical/t0.png");
	
	private static final class_2960 t1 = new class_2960("zoob:textures/monster/tropical/t1.png");
	
	private static final class_2960 t2 = new class_2960("zoob:textures/monster/tropical/t2.png");
	
	private static final class_2960 t3 = new class_2960("zoob:textures/monster/tropical/t3.png");
	
	private static final class_2960 t4 = new class_2960("zoob:textures/monster/tropical/t4.png");

	public MonsterOfTheOceanDepthsRender(class_898 entityRenderDispatcher) {
		super(entityRenderDispatcher, new MonsterOfTheOceanDepthsModel<>(), 1.0F);
	}
 		
	@Override
	public void method_4042(MonsterOfTheOceanDepthsEntity entity, class_4587 matrixStack, float tickDelta) {
		// Variant 2 gets the 1.3 factor, and every other value, including unknown ones, gets 1.1.
		// The offset below is the same for all variants and is applied after the factor.
		if(entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.variant) == 2) {
			matrixStack.method_22905(1.3F, 1.3F, 1.3F);
		}else {
			matrixStack.method_22905(1.1F, 1.1F, 1.1F);
		}
		matrixStack.method_22904(0.0, -0.1, 0.4);
	}
	
	@Override
	public class_2960 method_3931(MonsterOfTheOceanDepthsEntity monster) {
		// Variant is tested 0, 1, 2 in turn, and tongueStage 0 to 3 within each set; any stage
		// other than 0 to 3 falls to the stage-4 texture. For example, variant 1 with stage 3
		// returns d3, variant 2 with stage 7 returns t4, and variant 5 returns o0 whatever the
		// stage.
		if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.variant) == 0) {
			if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 0) {
				return o0;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 1){
				return o1;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 2){
				return o2;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 3){
				return o3;
			}else{
				return o4;
			}
		}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.variant) == 1){
			if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 0) {
				return d0;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 1){
				return d1;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 2){
				return d2;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 3){
				return d3;
			}else{
				return d4;
			}
		}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.variant) == 2){
			if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 0) {
				return t0;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 1){
				return t1;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 2){
				return t2;
			}else if(monster.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.tongueStage) == 3){
				return t3;
			}else{
				return t4;
			}
		}else{
			// An unknown variant falls back to o0 without looking at tongueStage, unlike the
			// unknown-stage case inside each set.
			return o0;
		}
	}
}
