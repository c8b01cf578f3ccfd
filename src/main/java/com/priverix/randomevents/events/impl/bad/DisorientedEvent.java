/*
 * Gives every online player two status effects that last 300 ticks, the second at amplifier 2,
 * with no randomness and no sound.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Applies Nausea and Slowness to all players for 15 seconds. */
public class DisorientedEvent implements RandomEvent {

    @Override public String getKey() { return "event.disoriented"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_6092(new class_1293(class_1294.field_5916, 300, 0));  // 15s nausea
            // Amplifiers count from zero, so 2 means level III.
            player.method_6092(new class_1293(class_1294.field_5909, 300, 2));  // Slowness III
        }
    }
}
