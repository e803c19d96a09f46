// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): the vanilla particles the
// kraken emits.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11205 = new class_2400(false);
    public static final class_2400 field_11222 = new class_2400(false);
}
