// Stand-in for Minecraft's BillboardParticle (intermediary class_3940): a particle with a scale.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1F;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }
}
