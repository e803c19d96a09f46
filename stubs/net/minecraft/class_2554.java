// Stand-in for Minecraft's BaseText (intermediary class_2554): a text with a formatting and
// appended plain parts.
package net.minecraft;

public abstract class class_2554 implements class_5250 {
    public class_124 formatting;
    private final StringBuilder appended = new StringBuilder();

    protected abstract String ownText();

    public class_2554 append(String text) {
        appended.append(text);
        return this;
    }

    @Override
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return ownText() + appended;
    }

    @Override
    public String toString() {
        return getString();
    }
}
