// Stand-in for Minecraft's Biome (intermediary class_1959); biomes are named by their keys.
package net.minecraft;

public class class_1959 {
}
