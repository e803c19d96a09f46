// Stand-in for Minecraft's SoundEvents (intermediary class_3417): the vanilla sounds the mod plays,
// each named here by its intermediary field.
package net.minecraft;

/**
 * Each id is the field's own name under the minecraft namespace, so toString gives
 * "minecraft:field_14621" rather than a sound path, and nothing registers these, as Minecraft does
 * every vanilla sound.
 */
public class class_3417 {
    public static final class_3414 field_14621 = new class_3414(new class_2960("field_14621"));
    public static final class_3414 field_14628 = new class_3414(new class_2960("field_14628"));
    public static final class_3414 field_14658 = new class_3414(new class_2960("field_14658"));
    public static final class_3414 field_14660 = new class_3414(new class_2960("field_14660"));
    public static final class_3414 field_14720 = new class_3414(new class_2960("field_14720"));
    public static final class_3414 field_14808 = new class_3414(new class_2960("field_14808"));
    public static final class_3414 field_14892 = new class_3414(new class_2960("field_14892"));
    public static final class_3414 field_14983 = new class_3414(new class_2960("field_14983"));
    public static final class_3414 field_15026 = new class_3414(new class_2960("field_15026"));
    public static final class_3414 field_15037 = new class_3414(new class_2960("field_15037"));
    public static final class_3414 field_15074 = new class_3414(new class_2960("field_15074"));
    public static final class_3414 field_15075 = new class_3414(new class_2960("field_15075"));
    public static final class_3414 field_15120 = new class_3414(new class_2960("field_15120"));
    public static final class_3414 field_15174 = new class_3414(new class_2960("field_15174"));
    public static final class_3414 field_15215 = new class_3414(new class_2960("field_15215"));
    public static final class_3414 field_15221 = new class_3414(new class_2960("field_15221"));
    public static final class_3414 field_16507 = new class_3414(new class_2960("field_16507"));
    public static final class_3414 field_16510 = new class_3414(new class_2960("field_16510"));
    public static final class_3414 field_17610 = new class_3414(new class_2960("field_17610"));
    public static final class_3414 field_21076 = new class_3414(new class_2960("field_21076"));
}
