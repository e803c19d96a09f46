// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): keeps the chat lines sent to it
// and an inventory; its tick is where PlayerMixin injects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public final List<class_2561> messages = new ArrayList<>();
    public boolean creative;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // As the game's player tick does after its super call, keeps the player inside the
        // world's edge, 30 million blocks out.
        double x = Math.max(-2.9999999E7D, Math.min(method_23317(), 2.9999999E7D));
        double z = Math.max(-2.9999999E7D, Math.min(method_23321(), 2.9999999E7D));
        if (x != method_23317() || z != method_23321()) {
            method_24203(x, method_23318(), z);
        }
    }

    @Override
    protected void tickMovement() {
        field_7514.method_7381();
        super.tickMovement();
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        field_6002.method_8449(this, this, sound, category, volume, pitch);
    }
}
