// Stand-in for Minecraft's Property (intermediary class_2769): a named set of values.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    public final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public abstract Collection<T> values();
}
