package dev.solbevan.atlasvfx;

import dev.architectury.event.events.client.ClientPlayerEvent;
import dev.architectury.event.events.client.ClientTickEvent;

/**
 * Entry point: hooks the tick, world-reset and render events into {@link FxWorld}. Call
 * {@link #initClient()} from the client init.
 */
public final class AtlasVfx {

    public static final String MOD_ID = "atlasvfx";

    private static boolean started;

    private AtlasVfx() {}

    /** Idempotent: wires ticking, world reset, the world-render hook and the commands. */
    public static void initClient() {
        // Guards against double registration, which would tick, clear and render the world twice
        // per event.
        if (started) return;
        started = true;
        FxWorld world = FxWorld.get();

        // Ticks effects once per client tick, after the game's own tick work.
        ClientTickEvent.CLIENT_POST.register(world::tick);

        // Drop everything on world join / disconnect.
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(p -> world.clear());
        // Clearing on both join and quit keeps effects from one world from showing up in the next.
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.register(p -> world.clear());

        // Draw live effects after the translucent pass.
        WorldRenderHook.AFTER_TRANSLUCENT.register(world::render);

        // /atlasvfx slash|telegraph|cone [options] plays a showcase on you.
        AtlasVfxCommands.register();
    }
}
