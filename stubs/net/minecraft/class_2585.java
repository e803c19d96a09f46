// Stand-in for Minecraft's LiteralText (intermediary class_2585).
package net.minecraft;

public class class_2585 extends class_2554 {
    private final String text;

    public class_2585(String text) {
        this.text = text;
    }

    @Override
    protected String ownText() {
        return text;
    }
}
