// Stand-in for Minecraft's BipedEntityModel (intermediary class_572): here only its two arms.
package net.minecraft;

/**
 * This stub has only the arms, and posing zeroes their pitch; Minecraft's model also has a head,
 * body and legs, and swings its limbs.
 */
public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 rightArm = new class_630(this, 40, 16);
    public final class_630 leftArm = new class_630(this, 40, 16);

    public class_572(float scale, float pivotY, int textureWidth, int textureHeight) {
        field_17138 = textureWidth;
        field_17139 = textureHeight;
        rightArm.method_2851(-5.0F, 2.0F + pivotY, 0.0F);
        rightArm.method_2856(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
        leftArm.method_2851(5.0F, 2.0F + pivotY, 0.0F);
        leftArm.method_2856(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        rightArm.field_3654 = 0.0F;
        leftArm.field_3654 = 0.0F;
    }
}
