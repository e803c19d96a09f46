// Stand-in for Minecraft's MoveControl (intermediary class_1335): walks the mob straight toward
// the point it was given, at speed times its movement speed, jumping when blocked below it.
package net.minecraft;

public class class_1335 {
    private final class_1308 mob;
    private boolean active;
    private double x, y, z, speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        this.active = true;
    }

    public void tick() {
        if (!active) {
            return;
        }
        active = false;
        double dx = x - mob.method_23317(), dz = z - mob.method_23321();
        double d = Math.sqrt(dx * dx + dz * dz);
        if (d < 1.0E-3) {
            return;
        }
        double s = speed * mob.getAttributeValue(class_5134.field_23719);
        mob.field_6031 = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.method_18800(dx / d * s, mob.method_18798().field_1351, dz / d * s);
        if (mob.field_5976 && mob.method_24828() && y > mob.method_23318() - 0.5) {
            mob.method_6043();
        }
    }
}
