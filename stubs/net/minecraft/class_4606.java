// Stand-in for Minecraft's EyesFeatureRenderer (intermediary class_4606): draws the context
// model again in an emissive layer.
package net.minecraft;

public abstract class class_4606<T extends class_1297, M extends class_583<T>> extends class_3887<T, M> {
    public class_4606(class_3883<T, M> context) {
        super(context);
    }

    public abstract class_1921 method_23193();

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        vertexConsumers.getBuffer(method_23193());
    }
}
