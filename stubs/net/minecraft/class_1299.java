// Stand-in for Minecraft's EntityType (intermediary class_1299): a factory and the entity's size. The vanilla types the mod names are registered under their ids (or, where this
// stand-in does not know the id, under their intermediary field name).
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * The player type has a null factory, so method_5883 throws here, whereas Minecraft's player
     * type has a factory that returns null.
     */
    public static final class_1299<class_1657> field_6097 = vanilla("player", null);
    public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new);
    public static final class_1299<class_1559> field_6128 = vanilla("endermite", class_1559::new);
    public static final class_1299<class_1581> field_6065 = vanilla("illusioner", class_1581::new);
    public static final class_1299<class_1632> field_6117 = vanilla("vindicator", class_1632::new);
    public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1642::new);
    public static final class_1299<class_1613> field_6137 = vanilla("skeleton", class_1613::new);
    public static final class_1299<class_1548> field_6046 = vanilla("creeper", class_1548::new);
    public static final class_1299<class_1549> field_6084 = vanilla("cave_spider", class_1549::new);
    public static final class_1299<class_1628> field_6079 = vanilla("spider", class_1628::new);
    public static final class_1299<class_1560> field_6091 = vanilla("enderman", class_1560::new);
    public static final class_1299<class_1576> field_6071 = vanilla("husk", class_1576::new);
    public static final class_1299<class_1627> field_6098 = vanilla("stray", class_1627::new);
    public static final class_1299<class_1690> field_6121 = vanilla("boat", class_1690::new);
    public static final class_1299<class_1577> field_6118 = vanilla("guardian", class_1577::new);
    public static final class_1299<class_1297> field_6122 = vanilla("arrow", class_1297::new);
    public static final class_1299<class_1297> field_6135 = vanilla("spectral_arrow", class_1297::new);
    public static final class_1299<class_4836> field_22281 = vanilla("piglin", class_4836::new);
    public static final class_1299<class_4760> field_21973 = vanilla("hoglin", class_4760::new);
    public static final class_1299<class_1297> field_6089 = vanilla("field_6089", class_1297::new);
    public static final class_1299<class_1480> field_6113 = vanilla("field_6113", class_1480::new);
    public static final class_1299<class_1480> field_6123 = vanilla("field_6123", class_1480::new);
    public static final class_1299<class_1577> field_6086 = vanilla("field_6086", class_1577::new);
    public final class_4048 dimensions;
    private final class_4049<T> factory;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory) {
        // Every vanilla type gets a 0.6 by 1.8 size here, while Minecraft sizes each type, for
        // example 0.25 by 0.25 for items.
        return class_2378.method_10226(class_2378.field_11145, id, new class_1299<>(factory, new class_4048(0.6F, 1.8F)));
    }

    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
