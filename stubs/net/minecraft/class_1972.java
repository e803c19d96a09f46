// Stand-in for Minecraft's BiomeKeys (intermediary class_1972): the vanilla biome keys the mod
// names, with their ids.
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_9423 = key("ocean");
    public static final class_5321<class_1959> field_9446 = key("deep_ocean");
    public static final class_5321<class_1959> field_9435 = key("frozen_ocean");
    public static final class_5321<class_1959> field_9418 = key("deep_frozen_ocean");
    public static final class_5321<class_1959> field_9467 = key("cold_ocean");
    public static final class_5321<class_1959> field_9470 = key("deep_cold_ocean");
    public static final class_5321<class_1959> field_9441 = key("lukewarm_ocean");
    public static final class_5321<class_1959> field_9439 = key("deep_lukewarm_ocean");
    public static final class_5321<class_1959> field_9408 = key("warm_ocean");
    public static final class_5321<class_1959> field_9448 = key("deep_warm_ocean");
    public static final class_5321<class_1959> field_9434 = key("beach");
    public static final class_5321<class_1959> field_9419 = key("stone_shore");
    public static final class_5321<class_1959> field_9464 = key("mountain_edge");
    public static final class_5321<class_1959> field_9472 = key("mountains");
    public static final class_5321<class_1959> field_9471 = key("swamp");
    public static final class_5321<class_1959> field_9438 = key("river");
    public static final class_5321<class_1959> field_9463 = key("frozen_river");
    public static final class_5321<class_1959> field_22075 = key("soul_sand_valley");

    /**
     * Builds a new key object on each call, unlike the game, whose registry keys are shared, one
     * object per registry and id.
     */
    private static class_5321<class_1959> key(String id) {
        return new class_5321<>(new class_2960("worldgen/biome"), new class_2960(id));
    }
}
