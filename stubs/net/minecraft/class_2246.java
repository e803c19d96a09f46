// Stand-in for Minecraft's Blocks (intermediary class_2246): air, water, lava, stone, bedrock and
// the other blocks the mod compares against, as plain blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = block(class_3614.AIR);
    public static final class_2248 field_10382 = block(class_3614.WATER);
    public static final class_2248 field_10164 = block(class_3614.LAVA);
    public static final class_2248 field_10340 = block(class_3614.STONE);
    public static final class_2248 field_9987 = block(class_3614.field_15943);
    public static final class_2248 field_10148 = block(class_3614.WOOD);
    public static final class_2248 field_10008 = block(class_3614.STONE);
    public static final class_2248 field_10194 = block(class_3614.STONE);
    public static final class_2248 field_10219 = block(class_3614.STONE);
    public static final class_2248 field_10238 = block(class_3614.STONE);
    public static final class_2248 field_10253 = block(class_3614.STONE);
    public static final class_2248 field_10376 = block(class_3614.STONE);
    public static final class_2248 field_10379 = block(class_3614.STONE);
    public static final class_2248 field_10463 = block(class_3614.STONE);
    public static final class_2248 field_10476 = block(class_3614.STONE);
    public static final class_2248 field_10560 = block(class_3614.STONE);
    public static final class_2248 field_10566 = block(class_3614.STONE);
    public static final class_2248 field_10615 = block(class_3614.STONE);
    public static final class_2248 field_16330 = block(class_3614.STONE);
    public static final class_2248 field_9980 = block(class_3614.STONE);
    public static final class_2248 field_9993 = block(class_3614.STONE);

    /**
     * Gives each block only its material with default settings; the game's blocks also set
     * hardness and sounds, and water and lava there have a level property.
     */
    private static class_2248 block(class_3614 material) {
        return new class_2248(class_4970.class_2251.method_9637(material));
    }
}
