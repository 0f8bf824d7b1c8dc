package dev.solbevan.atlasvfx.trail;

import net.minecraft.class_243;
import net.minecraft.class_746;

/** The frame a swing is drawn in, read each frame so the swing follows its source. */
@FunctionalInterface
public interface SweepFrameSource {
    Frame frame();

    /** An origin and the direction looked from it. */
    record Frame(class_243 origin, class_243 look) {
    }

    /** The player's eyes dropped by {@code drop} blocks, looking where the player looks. */
    static SweepFrameSource eyes(class_746 player, float drop) {
        return () -> new Frame(player.method_33571().method_1023(0, drop, 0), player.method_5828(1.0F));
    }
}
