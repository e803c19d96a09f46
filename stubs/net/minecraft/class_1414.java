// Stand-in for Minecraft's TargetFinder (intermediary class_1414): a random point around a mob.
package net.minecraft;

public class class_1414 {
    public static class_243 method_6378(class_1308 mob, int horizontalRange, int verticalRange) {
        java.util.Random r = mob.field_5974;
        return new class_243(mob.method_23317() + r.nextInt(2 * horizontalRange + 1) - horizontalRange,
                mob.method_23318() + r.nextInt(2 * verticalRange + 1) - verticalRange,
                mob.method_23321() + r.nextInt(2 * horizontalRange + 1) - horizontalRange);
    }
}
