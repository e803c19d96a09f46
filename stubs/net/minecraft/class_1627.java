// Stand-in for Minecraft's StrayEntity (intermediary class_1627): a plain mob of its type.
package net.minecraft;

public class class_1627 extends class_1613 {
    public class_1627(class_1299<? extends class_1627> type, class_1937 world) {
        super(type, world);
    }
}
