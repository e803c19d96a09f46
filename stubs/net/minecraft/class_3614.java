// Stand-in for Minecraft's Material (intermediary class_3614).
package net.minecraft;

/**
 * Markers only, without Minecraft's solid or liquid flags.
 */
public class class_3614 {
    public static final class_3614 AIR = new class_3614();
    public static final class_3614 WATER = new class_3614();
    public static final class_3614 LAVA = new class_3614();
    public static final class_3614 STONE = new class_3614();
    public static final class_3614 WOOD = new class_3614();
    public static final class_3614 field_15943 = new class_3614();
}
