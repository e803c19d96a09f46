// Stand-in for Minecraft's IllusionerEntity (intermediary class_1581): a plain mob of its type.
package net.minecraft;

public class class_1581 extends class_1588 {
    public class_1581(class_1299<? extends class_1581> type, class_1937 world) {
        super(type, world);
    }
}
