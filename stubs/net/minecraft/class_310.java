package net.minecraft;

/** Stand-in for the game client. */
public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1060 textures = new class_1060();
    public final class_757 field_1773 = new class_757();
    public class_638 field_1687;
    public class_746 field_1724;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1060 method_1531() { return textures; }
}
