// Stand-in for Minecraft's Entity (intermediary class_1297): position, angles, velocity, box, id,
// data tracker, passengers, and a plain movement step with gravity and block collision.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class class_1297 {
    private static int nextId;
    public class_1937 field_6002;
    public final Random field_5974 = new Random();
    protected final class_2945 field_6011;
    public int field_6012;
    public float field_6031;
    public float field_5965;
    public float field_6013 = 0.6F;
    public boolean field_5988;
    public boolean field_6037;
    public boolean field_5985;
    public boolean field_5976;
    public boolean field_5992;
    public boolean field_5957;
    protected boolean onGround;
    public boolean noGravity;
    public final List<class_1297> passengers = new ArrayList<>();
    private final class_1299<?> type;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_6011 = new class_2945();
        method_5693();
    }

    protected void method_5693() {
    }

    /**
     * Writing and reading custom data do nothing here; in Minecraft these are abstract and each
     * entity type saves its own fields.
     */
    public void method_5652(class_2487 tag) {
    }

    public void method_5749(class_2487 tag) {
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public class_1937 method_5770() {
        return field_6002;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + type.dimensions.field_18068 * 0.85;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public class_238 method_5829() {
        double w = type.dimensions.field_18067 / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + type.dimensions.field_18068, z + w);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_24203(x, y, z);
        this.field_6031 = yaw;
        this.field_5965 = pitch;
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_24828() {
        return onGround;
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The horizontal direction of the yaw: 0 faces south (+z), 90 west, 180 north, 270 east. */
    public class_2350 method_5755() {
        class_2350[] order = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return order[(int) Math.floor(field_6031 / 90.0 + 0.5) & 3];
    }

    /**
     * Only the one block at the feet position is compared here, while Minecraft checks fluid
     * across the whole bounding box.
     */
    public boolean method_5799() {
        return field_6002.method_8320(method_24515()).method_26204() == class_2246.field_10382;
    }

    /**
     * Likewise a single-block test, unlike Minecraft's bounding-box fluid check.
     */
    public boolean method_5771() {
        return field_6002.method_8320(method_24515()).method_26204() == class_2246.field_10164;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public void method_5772() {
        passengers.clear();
    }

    public void method_5650() {
        field_5988 = true;
    }

    public void method_5768() {
        method_5650();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** Pushes this entity and the other apart along the line between them. */
    public void method_5697(class_1297 other) {
        double dx = other.x - x, dz = other.z - z;
        double d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01);
        method_18800(velocity.field_1352 - dx / d * 0.05, velocity.field_1351, velocity.field_1350 - dz / d * 0.05);
        other.method_18800(other.velocity.field_1352 + dx / d * 0.05, other.velocity.field_1351, other.velocity.field_1350 + dz / d * 0.05);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_8449(null, this, sound, class_3419.field_15254, volume, pitch);
    }

    /** One game tick: age, water contact, then movement (living entities run their AI first). */
    public void method_5773() {
        field_6012++;
        field_5957 = method_5799();
        tickMovement();
    }

    protected void tickMovement() {
        double vx = velocity.field_1352, vy = velocity.field_1351, vz = velocity.field_1350;
        if (!method_5740()) {
            vy -= field_5957 ? 0.02 : 0.08;
        }
        double height = type.dimensions.field_18068;
        // Collision probes just two points, at the feet and near the head of the moved centre,
        // rather than the full box, and there is no step-up, so any solid block met there stops
        // horizontal motion outright, unlike Minecraft.
        field_5976 = solid(x + vx, y, z + vz) || solid(x + vx, y + height - 0.01, z + vz);
        if (field_5976) {
            vx = 0;
            vz = 0;
        }
        double ny = y + vy;
        boolean wasFalling = vy < 0;
        field_5992 = false;
        if (wasFalling && solid(x + vx, ny, z + vz)) {
            ny = Math.floor(ny) + 1;
            vy = 0;
            field_5992 = true;
        } else if (vy > 0 && solid(x + vx, ny + height, z + vz)) {
            ny = y;
            vy = 0;
            field_5992 = true;
        }
        boolean landed = field_5992 && wasFalling;
        if (landed && !onGround) {
            method_5712(method_24515().method_10074(), field_6002.method_8320(method_24515().method_10074()));
        }
        onGround = landed;
        method_24203(x + vx, ny, z + vz);
        double drag = onGround ? 0.546 : 0.91;
        velocity = new class_243(vx * drag, vy * 0.98, vz * drag);
    }

    private boolean solid(double x, double y, double z) {
        return field_6002.method_8320(new class_2338(x, y, z)).blocksMovement();
    }
}
