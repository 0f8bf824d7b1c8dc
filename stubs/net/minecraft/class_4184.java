package net.minecraft;

/** Stand-in for the camera. */
public final class class_4184 {
    public class_243 pos;

    public class_243 method_19326() { return pos; }
}
