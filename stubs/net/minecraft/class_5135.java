// Stand-in for Minecraft's DefaultAttributeRegistry (intermediary class_5135): the default
// attributes of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132.class_5133> field_24048 = new HashMap<>();
}
