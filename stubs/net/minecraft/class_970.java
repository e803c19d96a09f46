// Stand-in for Minecraft's ArmorFeatureRenderer (intermediary class_970): for each worn armor
// piece, poses the leggings or body model and draws an armor layer.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private final A leggingsModel;
    private final A bodyModel;

    public class_970(class_3883<T, M> context, A leggingsModel, A bodyModel) {
        super(context);
        this.leggingsModel = leggingsModel;
        this.bodyModel = bodyModel;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
            // Any non-empty stack counts here, and the path names no material; Minecraft's needs
            // an armor item meant for that slot and puts its material in the texture path.
            if (!entity.method_6118(slot).method_7960()) {
                A model = slot == class_1304.field_6172 ? leggingsModel : bodyModel;
                model.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
                int layer = slot == class_1304.field_6172 ? 2 : 1;
                vertexConsumers.getBuffer(class_1921.method_23578(new class_2960("textures/models/armor/layer_" + layer + ".png")));
            }
        }
    }
}
