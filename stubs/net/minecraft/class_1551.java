// Stand-in for Minecraft's DrownedEntity (intermediary class_1551): a plain mob of its type.
package net.minecraft;

public class class_1551 extends class_1642 {
    public class_1551(class_1299<? extends class_1551> type, class_1937 world) {
        super(type, world);
    }
}
