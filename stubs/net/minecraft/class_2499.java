// Stand-in for Minecraft's ListTag (intermediary class_2499) as an item's enchantment list: its
// text holds each enchantment's id and level.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_1889> {
    public String method_10714() {
        StringBuilder text = new StringBuilder("[");
        for (class_1889 entry : this) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append("{id:\"").append(class_2378.field_11160.method_10221(entry.field_9093)).append("\",lvl:").append(entry.field_9094).append("s}");
        }
        return text.append(']').toString();
    }
}
