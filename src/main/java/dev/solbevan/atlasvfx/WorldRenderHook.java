package dev.solbevan.atlasvfx;

import dev.architectury.event.*;

import net.minecraft.*;

/** Each frame, after the translucent pass. */
public interface WorldRenderHook {
    /**
     * A loop event: every registered listener runs each time it fires.
     */
    Event<WorldRenderHook> AFTER_TRANSLUCENT = EventFactory.createLoop();

    void render(class_4597 consumers, class_243 camera, float tickDelta);
}
