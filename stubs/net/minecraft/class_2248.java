// Stand-in for Minecraft's Block (intermediary class_2248): builds its states from the properties
// it appends, with one shared state object per combination of values.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 {
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        stateManager = builder.build();
        defaultState = stateManager.first();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateManager;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_1792 method_8389() {
        // Gives null for a block with no item, where the game gives the air item.
        return class_1792.field_8003.get(this);
    }

    public boolean method_9525(class_3494<class_2248> tag) {
        return tag.method_15141(this);
    }

    public List<class_1799> method_9560(class_2680 state, class_47.class_48 builder) {
        // One stack of its item, with no loot table.
        return java.util.Collections.singletonList(new class_1799(method_8389()));
    }
}
