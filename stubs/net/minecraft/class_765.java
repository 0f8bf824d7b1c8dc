package net.minecraft;

/** Stand-in for the lightmap. */
public final class class_765 {
    public boolean on;

    public void method_3316() { on = true; }
    public void method_3315() { on = false; }
}
