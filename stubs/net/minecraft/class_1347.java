// Stand-in for Minecraft's SwimGoal (intermediary class_1347): a mob in water swims upward.
package net.minecraft;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return mob.method_5799();
    }

    @Override
    public void method_6268() {
        class_243 v = mob.method_18798();
        mob.method_18800(v.field_1352, v.field_1351 + 0.04, v.field_1350);
    }
}
