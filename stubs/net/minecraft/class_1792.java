// Stand-in for Minecraft's Item (intermediary class_1792) and its Settings (class_1793). The
// BLOCK_ITEMS map (field_8003) links a block to its item.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final class_1761 group;

    public class_1792(class_1793 settings) {
        this.group = settings.group;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    /** Adds this item's stack to the tab it belongs to, and to the search tab. */
    public void method_7850(class_1761 group, class_2371<class_1799> stacks) {
        if (group == class_1761.field_7915 || group == this.group) {
            stacks.add(new class_1799(this));
        }
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
        private class_1761 group;

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }
    }
}
