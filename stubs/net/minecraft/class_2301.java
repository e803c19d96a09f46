// Stand-in for a Minecraft block class (intermediary class_2301) that the kraken counts as water.
package net.minecraft;

public class class_2301 extends class_2248 {
    public class_2301(class_4970.class_2251 settings) {
        super(settings);
    }
}
