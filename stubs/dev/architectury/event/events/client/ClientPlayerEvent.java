package dev.architectury.event.events.client;

import dev.architectury.event.*;
import net.minecraft.class_746;

/** Stand-in for Architectury's client player events. */
public interface ClientPlayerEvent {
    Event<ClientPlayerJoin> CLIENT_PLAYER_JOIN = EventFactory.createLoop();
    Event<ClientPlayerQuit> CLIENT_PLAYER_QUIT = EventFactory.createLoop();

    interface ClientPlayerJoin { void join(class_746 player); }

    interface ClientPlayerQuit { void quit(class_746 player); }
}
