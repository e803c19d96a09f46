// Stand-in for Minecraft's Particle (intermediary class_703): position, velocity, age, max age,
// colour; it dies once its age passes its max age.
package net.minecraft;

import java.util.Random;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected final Random field_3840 = new Random();
    protected double x, y, z, velocityX, velocityY, velocityZ;
    protected int field_3866;
    protected int field_3847;
    protected boolean field_3862;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.field_3851 = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
        } else {
            x += velocityX;
            y += velocityY;
            z += velocityZ;
        }
    }

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    public int getMaxAge() {
        return field_3847;
    }

    /** Packed light at the particle: block light (none in the stand-in world) times 16 in the low
     * byte, sky light (15 where the sky is visible) times 16 from bit 16. */
    public int method_3068(float tint) {
        return field_3851.method_8311(new class_2338(x, y, z)) ? 15 << 20 : 0;
    }

    public abstract class_3999 method_18122();
}
