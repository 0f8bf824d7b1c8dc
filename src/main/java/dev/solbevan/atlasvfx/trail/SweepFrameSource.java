package dev.solbevan.atlasvfx.trail;

import net.minecraft.*;

/** The frame a swing is drawn in, read each frame so the swing follows its source. */
public interface SweepFrameSource {
    Frame frame();

    record Frame(class_243 origin, class_243 look) {}

    static SweepFrameSource eyes(class_746 player, float drop) {
        // drop is taken off y, so a positive drop lowers the origin below the eyes.
        return () -> new Frame(player.method_33571().method_1023(0, drop, 0), player.method_5828(1.0F));
    }
}
