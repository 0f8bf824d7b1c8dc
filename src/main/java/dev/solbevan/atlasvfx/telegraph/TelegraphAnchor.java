package dev.solbevan.atlasvfx.telegraph;

import net.minecraft.*;

/** A point a telegraph can follow, read each time it is asked. */
public interface TelegraphAnchor {
    class_243 position();

    static TelegraphAnchor feet(class_746 player) {
        // Read anew each call, so a following telegraph tracks the player until it locks.
        return player::method_19538;
    }
}
