// Stand-in for Minecraft's Util (intermediary class_156).
package net.minecraft;

public class class_156 {
    /** A translation key such as enchantment.zoob.from_the_abyss. */
    public static String method_646(String type, class_2960 id) {
        return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }
}
