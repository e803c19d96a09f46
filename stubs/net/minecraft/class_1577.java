// Stand-in for Minecraft's GuardianEntity (intermediary class_1577).
package net.minecraft;

public class class_1577 extends class_1588 {
    public class_1577(class_1299<? extends class_1577> type, class_1937 world) {
        super(type, world);
    }

    /** Whether the guardian has a beam target: here, whether it has a target at all. */
    public boolean method_7058() {
        return method_5968() != null;
    }
}
