// Stand-in for Minecraft's BlockState (intermediary class_2680): a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // An unknown property or value gives null here, where Minecraft throws.
        return block.method_9595().lookup(changed);
    }

    /**
     * Only plain air counts here; Minecraft's isAir also holds for cave air and void air.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public class_3614 method_26207() {
        return block.settings.material;
    }

    /** Anything but air, water and lava stops movement. */
    public boolean blocksMovement() {
        return block != class_2246.field_10124 && block != class_2246.field_10382 && block != class_2246.field_10164;
    }
}
