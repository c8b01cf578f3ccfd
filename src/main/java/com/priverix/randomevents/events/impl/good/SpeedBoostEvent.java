/*
 * Applies class_1294.field_5904 with 600 and 1, through a new class_1293 per player, to every
 * player listed by server.method_3760().method_14571(). There is no randomness, and with no
 * players the loop simply does nothing.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SpeedBoostEvent implements RandomEvent {

    @Override
    public String getKey() {
        return "event.speed_boost";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_6092(new class_1293(class_1294.field_5904, 600, 1));
        }
    }
}
