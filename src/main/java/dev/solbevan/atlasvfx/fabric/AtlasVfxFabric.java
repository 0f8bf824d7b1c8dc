package dev.solbevan.atlasvfx.fabric;

import dev.solbevan.atlasvfx.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

/** Fabric's client entrypoint: starts the mod and fires its render hook after the translucent pass. */
public final class AtlasVfxFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AtlasVfx.initClient();
        // This camera position is what FxPainter takes off every corner.
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> WorldRenderHook.AFTER_TRANSLUCENT.invoker()
                .render(context.consumers(), context.camera().method_19326(), context.tickDelta()));
    }
}
