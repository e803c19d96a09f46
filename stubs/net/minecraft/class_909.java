// Stand-in for Minecraft's BipedEntityRenderer (intermediary class_909): its texture is method_3982.
package net.minecraft;

public abstract class class_909<T extends class_1308, M extends class_572<T>> extends class_927<T, M> {
    public class_909(class_898 dispatcher, M model, float shadowRadius) {
        super(dispatcher, model, shadowRadius);
    }

    public abstract class_2960 method_3982(T entity);

    @Override
    public class_2960 method_3931(T entity) {
        return method_3982(entity);
    }
}
