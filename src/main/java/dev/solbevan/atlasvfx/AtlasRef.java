package dev.solbevan.atlasvfx;

import java.util.List;

import net.minecraft.class_1044;
import net.minecraft.class_1059;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

/**
 * One of the game's texture atlases that an effect can draw from. {@link #PARTICLE} is
 * the particle atlas; {@link #BLOCK} is the block atlas.
 *
 * <p>Render layers are built and cached per atlas (see {@code FxLayers}).
 */
public final class AtlasRef {

    /** The particle atlas. */
    public static final AtlasRef PARTICLE = new AtlasRef(0, "particle", class_1059.field_17898);
    /** The block atlas. */
    public static final AtlasRef BLOCK = new AtlasRef(1, "block", class_1059.field_5275);

    /**
     * Listed in index order, so values().get(i).index() == i; per-atlas caches are sized from this
     * list's length.
     */
    private static final List<AtlasRef> VALUES = List.of(PARTICLE, BLOCK);

    private final int index;
    private final String name;
    private final class_2960 texture;

    /**
     * Private so only PARTICLE and BLOCK exist; a new atlas needs the next free index and an entry
     * in VALUES.
     */
    private AtlasRef(int index, String name, class_2960 texture) {
        this.index = index;
        this.name = name;
        this.texture = texture;
    }

    /** All known atlases, in index order. */
    public static List<AtlasRef> values() {
        return VALUES;
    }

    /** Stable small index - per-atlas layer caches are indexed by this. */
    public int index() {
        return index;
    }

    /** Short name, used in layer names. */
    public String name() {
        return name;
    }

    /** The atlas texture location. */
    public class_2960 texture() {
        return texture;
    }

    /**
     * The loaded atlas, or {@code null} if the texture under this location is not an
     * atlas.
     */
    @Nullable
    public class_1059 loaded() {
        // Looks the texture up each call rather than caching it, so a reload that swaps the
        // texture is seen.
        class_1044 loaded = class_310.method_1551().method_1531().method_4619(texture);
        return loaded instanceof class_1059 atlas ? atlas : null;
    }

    @Override
    public String toString() {
        return "AtlasRef[" + name + "]";
    }
}
