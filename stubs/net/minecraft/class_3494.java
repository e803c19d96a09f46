// Stand-in for Minecraft's Tag (intermediary class_3494): a set of values.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3494<T> {
    public final Set<T> values = new HashSet<>();

    public boolean method_15141(T value) {
        return values.contains(value);
    }
}
