// Stand-in for Minecraft's MatrixStack (intermediary class_4587): keeps its scale and its
// translation (scaled by the scale in force when it was made).
package net.minecraft;

public class class_4587 {
    public float scaleX = 1, scaleY = 1, scaleZ = 1;
    public double translateX, translateY, translateZ;

    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    public void method_22904(double x, double y, double z) {
        translateX += x * scaleX;
        translateY += y * scaleY;
        translateZ += z * scaleZ;
    }
}
