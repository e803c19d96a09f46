// Stand-in for a Minecraft marker interface (intermediary class_1432) that the kraken implements.
package net.minecraft;

public interface class_1432 {
}
