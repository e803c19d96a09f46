// Stand-in for Minecraft's DataTracker (intermediary class_2945): keys registered per entity class
// (numbered after those of its superclasses), and the values an entity tracks for them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> KEY_COUNTS = new HashMap<>();
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> type, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            id += KEY_COUNTS.getOrDefault(c, 0);
        }
        KEY_COUNTS.merge(type, 1, Integer::sum);
        return new class_2940<>(id, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key.id);
        }
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Untracked data key " + key.id);
        }
        return (T) values.get(key);
    }

    /**
     * Only stores the value; Minecraft's tracker also marks it dirty and calls the entity's
     * onTrackedDataSet hook when the value changes.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key, value);
    }
}
