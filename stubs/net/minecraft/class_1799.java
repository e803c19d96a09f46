// Stand-in for Minecraft's ItemStack (intermediary class_1799): item, count, damage, and its
// enchantments as a list tag.
package net.minecraft;

import java.util.Random;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_2499 enchantments = new class_2499();
    final class_2499 storedEnchantments = new class_2499();
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7970(int amount, Random random, class_3222 player) {
        // Only adds the amount; the game's version skips stacks that can't be damaged, lets
        // Unbreaking cancel points and returns whether the stack broke.
        damage += amount;
    }

    public boolean method_7942() {
        return !enchantments.isEmpty();
    }

    public class_2499 method_7921() {
        return enchantments;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.add(new class_1889(enchantment, level));
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (item != null) {
            item.method_7888(this, world, entity, slot, selected);
        }
    }
}
