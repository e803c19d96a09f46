// Stand-in for Minecraft's TrackedData (intermediary class_2940): a data tracker key.
package net.minecraft;

public class class_2940<T> {
    public final int id;

    public class_2940(int id, class_2941<T> handler) {
        this.id = id;
    }
}
