// Stand-in for Minecraft's LookControl (intermediary class_1333): turns the mob's head toward the
// point it was last asked to look at; active until its next tick.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private boolean active;
    private double x, z;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.z = z;
        this.active = true;
    }

    public boolean method_6232() {
        return active;
    }

    public void tick() {
        if (active) {
            mob.headYaw = (float) Math.toDegrees(Math.atan2(z - mob.method_23321(), x - mob.method_23317())) - 90.0F;
            active = false;
        }
    }
}
