// Stand-in for Minecraft's MaterialColor (intermediary class_3620).
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_15992 = new class_3620();
}
