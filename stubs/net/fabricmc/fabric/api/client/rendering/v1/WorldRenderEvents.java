package net.fabricmc.fabric.api.client.rendering.v1;

import dev.architectury.event.*;

/** Stand-in for Fabric API's world-render events. */
public final class WorldRenderEvents {
    public static final Event<AfterTranslucent> AFTER_TRANSLUCENT = EventFactory.createLoop();

    public interface AfterTranslucent { void afterTranslucent(WorldRenderContext context); }
}
