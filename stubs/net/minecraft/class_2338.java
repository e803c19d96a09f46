// Stand-in for Minecraft's BlockPos (intermediary class_2338): integer block coordinates.
package net.minecraft;

/**
 * Unlike Minecraft's BlockPos, this stub has no Vec3i superclass, and toString prints "(x, y, z)"
 * rather than Minecraft's BlockPos{x=.., y=.., z=..} form.
 */
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338(class_2338 pos) {
        this(pos.x, pos.y, pos.z);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10079(class_2350 direction, int n) {
        return new class_2338(x + direction.dx * n, y + direction.dy * n, z + direction.dz * n);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10087(int n) {
        return method_10079(class_2350.field_11033, n);
    }

    public class_2338 method_10095() {
        return method_10076(1);
    }

    public class_2338 method_10076(int n) {
        return method_10079(class_2350.field_11043, n);
    }

    public class_2338 method_10072() {
        return method_10077(1);
    }

    public class_2338 method_10077(int n) {
        return method_10079(class_2350.field_11035, n);
    }

    public class_2338 method_10067() {
        return method_10088(1);
    }

    public class_2338 method_10088(int n) {
        return method_10079(class_2350.field_11039, n);
    }

    public class_2338 method_10078() {
        return method_10089(1);
    }

    public class_2338 method_10089(int n) {
        return method_10079(class_2350.field_11034, n);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
