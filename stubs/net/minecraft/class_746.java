package net.minecraft;

/** Stand-in for the local player, 1.8 tall, eyes at 1.62, looking level; yaw 0 faces +z, 90 faces -x. */
public final class class_746 {
    public class_243 pos = new class_243(0, 64, 0);
    public float yaw;

    public class_243 method_19538() { return pos; }
    public class_243 method_33571() { return pos.method_1023(0, -1.62, 0); }
    public class_243 method_5828(float tickDelta) {
        return new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)));
    }
    public float method_36454() { return yaw; }
    public float method_17682() { return 1.8F; }
}
