// Stand-in for Minecraft's MobEntity (intermediary class_1308): target, goals, navigation, move
// and look controls; its AI runs each tick before it moves.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1333 field_6206;
    public int field_6194;
    protected final class_1335 moveControl;
    protected final class_1408 navigation;
    private class_1309 target;
    private boolean attackingFlag;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6206 = new class_1333(this);
        moveControl = new class_1335(this);
        navigation = new class_1408(this);
        // method_5959 runs in every world here; Minecraft calls it only when the world is not a
        // client world.
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23717, 16);
    }

    protected void method_5959() {
    }

    protected void method_5958() {
    }

    protected int method_6110(class_1657 player) {
        return field_6194;
    }

    public class_3414 method_5994() {
        return null;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public boolean method_6510() {
        return attackingFlag;
    }

    public void method_19540(boolean attacking) {
        this.attackingFlag = attacking;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1335 method_5962() {
        return moveControl;
    }

    /**
     * Pathfinding penalties are ignored here; Minecraft stores one per node type for its
     * pathfinder.
     */
    public void method_5941(class_7 nodeType, float penalty) {
    }

    /** Turns the mob's body straight toward the entity, at most by the given angles. */
    public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
        double dx = entity.method_23317() - method_23317();
        double dz = entity.method_23321() - method_23321();
        double dy = entity.method_23320() - method_23320();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        field_6031 += Math.max(-maxYawChange, Math.min(maxYawChange, class_3532.method_15393(yaw - field_6031)));
        field_5965 += Math.max(-maxPitchChange, Math.min(maxPitchChange, class_3532.method_15393(pitch - field_5965)));
    }

    @Override
    protected void tickMovement() {
        if (!method_29504()) {
            field_6201.tick();
            navigation.tick();
            method_5958();
            moveControl.tick();
            field_6206.tick();
        }
        super.tickMovement();
    }
}
