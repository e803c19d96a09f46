package net.solsavex.enchantment;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1889;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.solsavex.Zoob;

@SuppressWarnings("unused")
public class AbyssalEnchantmentBookItem extends class_1772 {

    public AbyssalEnchantmentBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Leaves the list untouched, so this item adds no stacks to it.
     */
    @Override
    public void method_7850(class_1761 group, class_2371<class_1799> stacks) { }


    /**
     * For an entity of type class_1299.field_6097, every call overwrites the inventory slot that
     * holds this stack with a new book holding Zoob.FROM_THE_ABYSS at level 2; the cast relies on
     * that type check. The given slot counts within the stack's own section (main, armor or
     * off-hand), so the stack is looked up in the whole inventory instead.
     */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        class_1799 newStack = class_1772.method_7808(new class_1889(Zoob.FROM_THE_ABYSS, 2));
        if (entity.method_5864() == class_1299.field_6097){
            for (int i = 0; i < ((class_1657)entity).field_7514.method_5439(); i++) {
                if (((class_1657)entity).field_7514.method_5438(i) == stack) ((class_1657)entity).field_7514.method_5447(i, newStack);
            }
        }
        
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The superclass lines come first, so the key line is appended after them.
        super.method_7851(stack, world, tooltip, context);
        tooltip.add(new class_2588("item.zoob.abyss_enchantment_book.tooltip"));
    }
}
