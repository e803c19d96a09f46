// Stand-in for Minecraft's AbstractBlock (intermediary class_4970) and its Settings (class_2251).
package net.minecraft;

import java.util.Random;

/**
 * Settings here keep only the material, while Minecraft's also hold hardness, resistance, sounds
 * and map colour.
 */
public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, Random random) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5814;
    }

    public static class class_2251 {
        public class_3614 material;

        protected class_2251(class_3614 material) {
            this.material = material;
        }

        protected class_2251(class_2251 other) {
            this.material = other.material;
        }

        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }
    }
}
