package net.minecraft;

/** Stand-in for a texture atlas: the sprites it is given, side by side. */
public final class class_1059 extends class_1044 {
    public static final class_2960 field_17898 = new class_2960("minecraft", "textures/atlas/particles.png");
    public static final class_2960 field_5275 = new class_2960("minecraft", "textures/atlas/blocks.png");
    private final java.util.Map<class_2960, class_1058> sprites = new java.util.HashMap<>();

    public class_1059(class_2960... ids) {
        for (int i = 0; i < ids.length; i++) sprites.put(ids[i], new class_1058((float) i / ids.length, (i + 1F) / ids.length, 0, 1));
    }

    /**
     * Unknown ids give null here; the game's atlas returns its missing sprite.
     */
    public class_1058 method_4608(class_2960 id) { return sprites.get(id); }
}
