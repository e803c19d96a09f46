// Stand-in for Minecraft's EntityNavigation (intermediary class_1408): no path finding; it steers
// the mob in a straight line toward the entity or point each tick, and reports whether that line
// is free of blocks.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 entity;
    private class_243 point;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.entity = entity;
        this.point = null;
        this.speed = speed;
        return lineClear(entity.method_19538());
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.entity = null;
        this.point = new class_243(x, y, z);
        this.speed = speed;
        return lineClear(point);
    }

    private boolean lineClear(class_243 to) {
        return mob.field_6002.lineClear(new class_243(mob.method_23317(), mob.method_23318() + 0.5, mob.method_23321()),
                new class_243(to.field_1352, to.field_1351 + 0.5, to.field_1350));
    }

    public void tick() {
        if (entity != null && entity.field_5988) {
            entity = null;
        }
        class_243 goal = entity != null ? entity.method_19538() : point;
        if (goal != null) {
            mob.method_5962().method_6239(goal.field_1352, goal.field_1351, goal.field_1350, speed);
        }
    }
}
