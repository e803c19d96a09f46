// Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132) and its Builder
// (class_5133): attribute values, or the attribute's default when not set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    public double get(class_1320 attribute) {
        return values.getOrDefault(attribute, attribute.defaultValue);
    }

    public void set(class_1320 attribute, double value) {
        values.put(attribute, value);
    }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
