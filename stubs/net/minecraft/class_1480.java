// Stand-in for Minecraft's WaterCreatureEntity (intermediary class_1480): a plain mob of its type.
package net.minecraft;

public class class_1480 extends class_1308 {
    public class_1480(class_1299<? extends class_1480> type, class_1937 world) {
        super(type, world);
    }
}
