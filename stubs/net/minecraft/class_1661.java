// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): slots 0-35 main, 36-39 armor,
// 40 off-hand, whose items get their inventory tick each player tick with their index within
// their own section, as the game passes it.
package net.minecraft;

public class class_1661 {
    public final class_1799[] slots = new class_1799[41];
    public int selectedSlot;
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
        java.util.Arrays.fill(slots, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public int method_5439() {
        return slots.length;
    }

    public void method_7381() {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].method_7960()) {
                int index = i < 36 ? i : i < 40 ? i - 36 : 0;
                slots[i].method_7917(player.field_6002, player, index, index == selectedSlot);
            }
        }
    }
}
