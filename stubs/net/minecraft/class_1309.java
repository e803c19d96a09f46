// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health from the attributes
// registered for its type, damage and death, status effects, equipment, sight.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    /** LivingEntity.flyingSpeed: 0.02 unless a subclass changes it (movement speed is an attribute). */
    public float field_6281 = 0.02F;
    public float headYaw;
    private final class_5132 attributes;
    private float health;
    private class_1282 recentDamageSource;
    private class_1309 attacker;
    private final class_4095<class_1309> brain = new class_4095<>();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 builder = class_5135.field_24048.get(type);
        attributes = (builder != null ? builder : class_1308.method_26828()).build();
        health = (float) attributes.get(class_5134.field_23716);
    }

    public double getAttributeValue(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return (float) attributes.get(class_5134.field_23716);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return new class_1324(attributes, attribute);
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public void method_6025(float amount) {
        if (!method_29504()) {
            method_6033(health + amount);
        }
    }

    public boolean method_29504() {
        return health <= 0;
    }

    /** Lowers health, remembers the source and attacker, and calls method_6078 on death. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) {
            return false;
        }
        recentDamageSource = source;
        if (source.method_5529() instanceof class_1309) {
            attacker = (class_1309) source.method_5529();
        }
        // The full amount comes off health here; Minecraft first applies armor, resistance and the
        // invulnerability ticks after a hit.
        method_6033(health - amount);
        class_3414 sound = method_29504() ? method_6002() : method_6011(source);
        if (sound != null) {
            method_5783(sound, 1, 1);
        }
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
    }

    @Override
    public void method_5768() {
        method_5643(class_1282.field_5849, Float.MAX_VALUE);
    }

    public class_3414 method_6011(class_1282 source) {
        return null;
    }

    public class_3414 method_6002() {
        return null;
    }

    public class_1282 method_6081() {
        return recentDamageSource;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
    }

    public void method_6121(class_1297 target) {
    }

    /**
     * Here the new instance always replaces any existing one and the call always returns true;
     * Minecraft rejects effects the entity cannot have and merges with an existing one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public void method_6104(class_1268 hand) {
    }

    /**
     * Jump velocity is fixed at 0.42 here; Minecraft scales it by the block's jump multiplier and
     * adds Jump Boost.
     */
    public void method_6043() {
        method_18800(method_18798().field_1352, 0.42, method_18798().field_1350);
    }

    public class_4095<?> method_18868() {
        return brain;
    }

    /** True when no movement-blocking block lies on the line between the two entities' eyes. */
    public boolean method_6057(class_1297 other) {
        return field_6002.lineClear(new class_243(method_23317(), method_23320(), method_23321()),
                new class_243(other.method_23317(), other.method_23320(), other.method_23321()));
    }

    @Override
    protected void tickMovement() {
        if (!method_29504()) {
            super.tickMovement();
        }
    }
}
