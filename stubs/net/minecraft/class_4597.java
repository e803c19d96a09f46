// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): hands out a buffer
// per render layer, so a caller can record the layers asked of it.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);
}
