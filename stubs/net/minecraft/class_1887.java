// Stand-in for Minecraft's Enchantment (intermediary class_1887) and its Rarity (class_1888).
package net.minecraft;

public abstract class class_1887 {
    public final class_1886 field_9083;
    protected String field_9084;

    protected class_1887(class_1888 rarity, class_1886 type, class_1304[] slots) {
        this.field_9083 = type;
    }

    protected String method_8190() {
        if (field_9084 == null) {
            field_9084 = class_156.method_646("enchantment", class_2378.field_11160.method_10221(this));
        }
        return field_9084;
    }

    public String method_8184() {
        return method_8190();
    }

    /** The translated name followed by the level. */
    public class_2561 method_8179(int level) {
        // Always gray with plain digits; the game colors curses red, translates the level and
        // drops it for one-level enchantments.
        return new class_2588(method_8184()).append(" " + level).method_27692(class_124.field_1080);
    }

    public boolean method_8192(class_1799 stack) {
        return field_9083.method_8177(stack.method_7909());
    }

    public boolean method_25949() {
        return true;
    }

    public boolean method_25950() {
        return true;
    }

    public void method_8189(class_1309 user, class_1297 target, int level) {
    }

    public enum class_1888 {
        field_9087, field_9090, field_9088, field_9091
    }
}
