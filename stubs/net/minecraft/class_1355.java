// Stand-in for Minecraft's GoalSelector (intermediary class_1355): goals by priority, each ticked
// while it can run.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1355 {
    public final Map<Integer, class_1352> goals = new TreeMap<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.put(priority, goal);
    }

    public void tick() {
        for (class_1352 goal : goals.values()) {
            if (goal.method_6264()) {
                goal.method_6268();
            }
        }
    }
}
