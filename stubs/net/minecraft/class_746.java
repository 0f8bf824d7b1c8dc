package net.minecraft;

/** Stand-in for the player, facing +z (yaw 0), looking level. */
public final class class_746 {
    public class_243 pos = new class_243(0, 0, 0);

    public class_243 method_19538() { return pos; }
    public class_243 method_33571() { return pos.method_1023(0, -1.62, 0); }
    /**
     * Always +z here; the game uses pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }
    public float method_36454() { return 0; }
    public float method_17682() { return 1.8F; }
}
