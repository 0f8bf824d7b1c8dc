package net.minecraft;

/** Stand-in for the game renderer. */
public final class class_757 {
    private final class_765 lightmap = new class_765();

    /**
     * New shader per call; game reuses one.
     */
    public static class_5944 method_34540() { return new class_5944(); }
    public static class_5944 method_34546() { return new class_5944(); }
    public static class_5944 method_34543() { return new class_5944(); }
    public class_765 method_22974() { return lightmap; }
}
