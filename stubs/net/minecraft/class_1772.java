// Stand-in for Minecraft's EnchantedBookItem (intermediary class_1772): a book whose stack stores
// enchantments; its tooltip lists them.
package net.minecraft;

import java.util.List;

/**
 * Unlike the game's enchanted book, this stub gives no glint.
 */
public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_2499 method_7806(class_1799 stack) {
        return stack.storedEnchantments;
    }

    public static class_1799 method_7808(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        book.storedEnchantments.add(entry);
        return book;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        for (class_1889 entry : stack.storedEnchantments) {
            tooltip.add(entry.field_9093.method_8179(entry.field_9094));
        }
    }
}
