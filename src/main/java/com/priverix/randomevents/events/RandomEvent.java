package com.priverix.randomevents.events;

import net.minecraft.server.MinecraftServer;

public interface RandomEvent {

    /** The lang key used to display this event's name and to identify it. */
    String getKey();

    /** Whether this event is good or bad (used for filtering). */
    EventType getType();

    /** Execute the event on the server. */
    void execute(MinecraftServer server);

    enum EventType {
        GOOD,
        BAD
    }
}
