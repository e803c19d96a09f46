// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): one attribute of one
// entity, whose base value can be set.
package net.minecraft;

public class class_1324 {
    private final class_5132 attributes;
    private final class_1320 attribute;

    public class_1324(class_5132 attributes, class_1320 attribute) {
        this.attributes = attributes;
        this.attribute = attribute;
    }

    public void method_6192(double value) {
        attributes.set(attribute, value);
    }
}
