// Stand-in for Minecraft's Brain (intermediary class_4095): the memories of a piglin or hoglin.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4095<E> {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    public void method_18875(class_4140<?> type) {
        memories.remove(type);
    }

    public <U> void method_18878(class_4140<U> type, U value) {
        memories.put(type, value);
    }
}
