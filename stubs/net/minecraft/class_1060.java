package net.minecraft;

/** Stand-in for the texture manager. */
public final class class_1060 {
    private final java.util.Map<class_2960, class_1044> textures = new java.util.HashMap<>();

    /**
     * Null here; game loads missing ids.
     */
    public class_1044 method_4619(class_2960 id) { return textures.get(id); }
    public void method_4616(class_2960 id, class_1044 texture) { textures.put(id, texture); }
}
