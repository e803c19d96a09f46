// Stand-in for Minecraft's AbstractZombieModel (intermediary class_3968): arms held forward, and
// raised higher while the entity attacks.
package net.minecraft;

public abstract class class_3968<T extends class_1588> extends class_572<T> {
    protected class_3968(float scale, float pivotY, int textureWidth, int textureHeight) {
        super(scale, pivotY, textureWidth, textureHeight);
    }

    public abstract boolean method_17790(T entity);

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        float pitch = method_17790(entity) ? -2.0F : -(float) Math.PI / 2.0F;
        rightArm.field_3654 = pitch;
        leftArm.field_3654 = pitch;
    }
}
