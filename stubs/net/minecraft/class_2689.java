// Stand-in for Minecraft's StateManager (intermediary class_2689) and its Builder (class_2690):
// every combination of the properties' values, each held by one state object.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new LinkedHashMap<>();

    public class_2680 first() {
        return states.values().iterator().next();
    }

    class_2680 lookup(Map<class_2769<?>, Comparable<?>> values) {
        return states.get(values);
    }

    public static class class_2690<O, S> {
        private final class_2248 owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(class_2248 owner) {
            this.owner = owner;
        }

        /**
         * Adds properties without checks, while Minecraft's builder throws on a duplicate or badly
         * formed name, or on a property with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            Collections.addAll(this.properties, properties);
            return this;
        }

        public class_2689<O, S> build() {
            class_2689<O, S> manager = new class_2689<>();
            List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> value : property.values()) {
                        Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combo);
                        extended.put(property, value);
                        next.add(extended);
                    }
                }
                combos = next;
            }
            for (Map<class_2769<?>, Comparable<?>> combo : combos) {
                manager.states.put(combo, new class_2680(owner, combo));
            }
            return manager;
        }
    }
}
