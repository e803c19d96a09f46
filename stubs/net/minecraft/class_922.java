// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922). Its render call does,
// in order: scale (method_4042), the model's angles (method_2819), the texture (method_3931) as a
// layer asked of the vertex consumers, then each added feature's render.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    public final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_898 dispatcher, M model, float shadowRadius) {
        super(dispatcher);
        this.field_4737 = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4042(entity, matrices, tickDelta);
        float age = entity.field_6012 + tickDelta;
        field_4737.method_2819(entity, 0, 0, age, entity.headYaw - entity.field_6031, entity.field_5965);
        vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, entity.headYaw - entity.field_6031, entity.field_5965);
        }
    }
}
