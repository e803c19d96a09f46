// Stand-in for Minecraft's MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    /**
     * Computes exactly, unlike Minecraft, whose sin and cos read a lookup table, so results can
     * differ slightly.
     */
    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }

    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** An angle in degrees brought into [-180, 180). */
    public static float method_15393(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) {
            d -= 360.0F;
        }
        if (d < -180.0F) {
            d += 360.0F;
        }
        return d;
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
