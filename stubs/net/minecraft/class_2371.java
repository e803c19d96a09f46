// Stand-in for Minecraft's DefaultedList (intermediary class_2371).
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
}
