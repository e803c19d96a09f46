// Stand-in for Minecraft's BlockHitResult (intermediary class_3965): where a use hit a block.
package net.minecraft;

public class class_3965 {
    public class_3965(class_2338 pos) {
    }
}
