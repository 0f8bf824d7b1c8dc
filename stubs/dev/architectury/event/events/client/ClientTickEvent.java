package dev.architectury.event.events.client;

import dev.architectury.event.*;

/** Stand-in for Architectury's client tick event. */
public interface ClientTickEvent {
    Event<Client> CLIENT_POST = EventFactory.createLoop();

    interface Client { void tick(net.minecraft.class_310 instance); }
}
