/*
 * Sets every online player's food level to 2 and saturation to 0, whatever their values were
 * before.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Instantly drains all players' hunger to near zero. */
public class DrainHungerEvent implements RandomEvent {

    @Override public String getKey() { return "event.sudden_hunger"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_7344().method_7580(2);
            // Clearing saturation as well leaves no buffer before the food level drops further.
            player.method_7344().method_7581(0.0f);
        }
    }
}
