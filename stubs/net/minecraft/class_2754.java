// Stand-in for Minecraft's EnumProperty (intermediary class_2754).
package net.minecraft;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Skips Minecraft's check that rejects two constants sharing one name.
 */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final Collection<T> values;

    private class_2754(String name, Class<T> type) {
        super(name);
        this.values = EnumSet.allOf(type);
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type);
    }

    @Override
    public Collection<T> values() {
        return values;
    }
}
