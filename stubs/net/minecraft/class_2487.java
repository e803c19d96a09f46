// Stand-in for Minecraft's CompoundTag (intermediary class_2487).
package net.minecraft;

public class class_2487 extends java.util.HashMap<String, Object> {
}
