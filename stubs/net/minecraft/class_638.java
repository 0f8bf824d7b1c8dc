package net.minecraft;

/** Stand-in for the client world. */
public final class class_638 {
    public long time;

    public long method_8510() { return time; }
}
