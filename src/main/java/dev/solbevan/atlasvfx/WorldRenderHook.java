package dev.solbevan.atlasvfx;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_243;
import net.minecraft.class_4597;

/** Each frame after the translucent pass: the frame's consumers, the camera position, the tick delta. */
public interface WorldRenderHook {
    Event<WorldRenderHook> AFTER_TRANSLUCENT = EventFactory.createLoop();

    void render(class_4597 consumers, class_243 camera, float tickDelta);
}
