// Stand-in for Minecraft's ServerWorld (intermediary class_3218). tick() is what the server does
// each game tick: advance time, tick each entity, drop removed and dead ones, then run the
// END_WORLD_TICK listeners.
package net.minecraft;

import java.util.ArrayList;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.field_5988) {
                entity.method_5773();
            }
            if (entity instanceof class_1309 && !(entity instanceof class_1657) && ((class_1309) entity).method_29504()) {
                entity.method_5650();
            }
        }
        entities.removeIf(e -> e.field_5988);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
