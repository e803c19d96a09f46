// Stand-in for Minecraft's DamageSource (intermediary class_1282): a named kind of damage with the
// entity that dealt it directly (source) and the one responsible (attacker).
package net.minecraft;

public class class_1282 {
    public static final class_1282 field_5842 = new class_1282("dryout", null, null);
    public static final class_1282 field_5848 = new class_1282("thorns", null, null);
    public static final class_1282 field_5849 = new class_1282("outOfWorld", null, null);
    public static final class_1282 field_5855 = new class_1282("drown", null, null);
    public static final class_1282 field_5859 = new class_1282("magic", null, null);
    public static final class_1282 field_5868 = new class_1282("fall", null, null);
    public static final class_1282 field_5869 = new class_1282("generic", null, null);
    /**
     * Only a name and two entities are kept; none of Minecraft's damage-source flags, such as
     * armor bypass, fire or projectile, exist here.
     */
    public final String name;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker);
    }

    public static class_1282 method_5532(class_1657 attacker) {
        return new class_1282("player", attacker, attacker);
    }

    public static class_1282 method_5522(class_1297 arrow, class_1297 attacker) {
        return new class_1282("arrow", arrow, attacker);
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
