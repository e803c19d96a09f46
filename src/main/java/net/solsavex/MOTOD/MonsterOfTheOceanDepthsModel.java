/*
 * Builds a jawed creature from eight parts, with body as the single root that carries the other
 * seven, and each frame copies angles from the entity's tracked data onto it. The constructor
 * places and sizes every part, starts the four jaws at the JawAngles OPEN values, and then links
 * children to parents with method_2845. method_22960 hands out only body, so the rest is reached
 * through those links. method_2819 then overwrites the starting angles on each call, and
 * setRotateAngle is the shared helper that writes all three angle fields of one part at once.
 */
package net.solsavex.MOTOD;

import com.google.common.collect.ImmutableList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4595;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class MonsterOfTheOceanDepthsModel<T extends MonsterOfTheOceanDepthsEntity> extends class_4595<T> {
	public class_630 body;
	public class_630 bottomRightJaw;
	public class_630 bottomLeftJaw;
	public class_630 topLeftJaw;
	public class_630 topRightJaw;
	public class_630 rightString;
	public class_630 tongue;
	public class_630 leftString;
   
   public MonsterOfTheOceanDepthsModel() {
	   this.field_17138 = 128;
	   this.field_17139 = 128;
	   
      this.topLeftJaw = new class_630(this, 69, 62);
      this.topLeftJaw.method_2851(3.0F, -3.1F, -3.9F);
      this.topLeftJaw.method_2856(0.4F, -2.8F, -22.8F, 6.0F, 6.0F, 23.0F, 0.0F);
      this.setRotateAngle(topLeftJaw, JawAngles.OPENtopLeftJawPitch, JawAngles.OPENtopLeftJawYaw, 0.0f);
      this.leftString = new class_630(this, 0, 0);
      this.leftString.method_2851(8.3F, 0.1F, -0.1F);
      this.leftString.method_2856(0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 7.0F, 0.0F);
      this.topRightJaw = new class_630(this, 4, 62);
      this.topRightJaw.method_2851(-3.6F, -3.1F, -3.7F);
      this.topRightJaw.method_2856(-5.6F, -2.8F, -22.8F, 6.0F, 6.0F, 23.0F, 0.0F);
      this.setRotateAngle(topRightJaw, JawAngles.OPENtopRightJawPitch, JawAngles.OPENtopRightJawYaw, 0.0f);
      this.tongue = new class_630(this, 22, 3);
      this.tongue.method_2851(-0.2F, -0.9F, -4.5F);
      this.tongue.method_2856(0.0F, 0.0F, -46.0F, 1.0F, 1.0F, 46.0F, 0.0F);
      this.bottomRightJaw = new class_630(this, 3, 97);
      this.bottomRightJaw.method_2851(-3.6F, 2.8F, -3.7F);
      this.bottomRightJaw.method_2856(-5.6F, -2.8F, -22.8F, 6.0F, 6.0F, 23.0F, 0.0F);
      this.setRotateAngle(bottomRightJaw, JawAngles.OPENbottomRightJawPitch, JawAngles.OPENbottomRightJawYaw, 0.0f);
      this.body = new class_630(this, 45, 55);
      this.body.method_2851(0.0F, 19.3F, 0.0F);
      this.body.method_2856(-4.4F, -4.8F, -4.9F, 9.0F, 9.0F, 10.0F, 0.0F);
      // body also starts with a small z angle, but method_2819 replaces field_3674 with dizzyTime
      // on every call, so this value holds only until the first call.
      this.setRotateAngle(body, 0.0f, 0.0f, -0.0062831854f);
      this.bottomLeftJaw = new class_630(this, 69, 97);
      this.bottomLeftJaw.method_2851(3.0F, 2.8F, -3.9F);
      this.bottomLeftJaw.method_2856(0.4F, -2.8F, -22.8F, 6.0F, 6.0F, 23.0F, 0.0F);
      this.setRotateAngle(bottomLeftJaw, JawAngles.OPENbottomLeftJawPitch, JawAngles.OPENbottomLeftJawYaw, 0.0f);
      this.rightString = new class_630(this, 18, 0);
      this.rightString.method_2851(-4.1F, -4.4F, 4.9F);
      this.rightString.method_2856(0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 7.0F, 0.0F);
      
      
      this.body.method_2845(topLeftJaw);
      // leftString hangs from rightString rather than from body, so it is reached from body only
      // through rightString, two links below the root.
      this.rightString.method_2845(leftString);
      this.body.method_2845(topRightJaw);
      this.body.method_2845(tongue);
      this.body.method_2845(bottomRightJaw);
      this.body.method_2845(bottomLeftJaw);
      this.body.method_2845(rightString);
   }

   /**
    * Returns a one-element list holding body. A new part must be linked under body, directly or
    * through another child, to be reached from this list.
    */
   @Override
   public Iterable<class_630> method_22960() {
       return ImmutableList.of(this.body);
    }
   
   

   @Override
   public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
      // 0.017453292 is pi/180, turning the degree value into radians; a 20 degree head pitch gives
      // about 0.349.
      this.body.field_3654 = headPitch * 0.017453292F;
      
      // These reads assume the tracked values are registered as Float; any other type throws
      // ClassCastException here.
      body.field_3674 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.dizzyTime);
      
      // jaw angles are driven by tracked data from the entity
      topLeftJaw.field_3675 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.topLeftJawYawT);
      // Each jaw reads its own yaw and pitch key, so the four jaws move independently, and the
      // OPEN angles set in the constructor are replaced here on every call.
      topLeftJaw.field_3654 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.topLeftJawPitchT);
      
      topRightJaw.field_3675 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.topRightJawYawT);
      topRightJaw.field_3654 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.topRightJawPitchT);
     
      bottomLeftJaw.field_3675 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.bottomLeftJawYawT);
      bottomLeftJaw.field_3654 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.bottomLeftJawPitchT);
      
      bottomRightJaw.field_3675 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.bottomRightJawYawT);
      bottomRightJaw.field_3654 = entity.method_5841().method_12789(MonsterOfTheOceanDepthsEntity.bottomRightJawPitchT);
   }   
   
   /**
    * Writes x, y and z in that order into field_3654, field_3675 and field_3674. method_2819 uses
    * the first two of these fields for pitch and yaw, and body's dizzyTime goes into the third.
    */
   public void setRotateAngle(class_630 modelPart, float x, float y, float z) {
      modelPart.field_3654 = x;
      modelPart.field_3675 = y;
      modelPart.field_3674 = z;
   }
}
