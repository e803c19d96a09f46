// Stand-in for Minecraft's HoglinEntity (intermediary class_4760): a plain mob of its type.
package net.minecraft;

public class class_4760 extends class_1588 {
    public class_4760(class_1299<? extends class_4760> type, class_1937 world) {
        super(type, world);
    }
}
