package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Gives players Levitation for 5 seconds and Slow Falling for 15 seconds. */
public class GravityFlipEvent implements RandomEvent {

    @Override public String getKey() { return "event.gravity_flip"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Levitation II lifts the player, Slow Falling softens the way back down
            player.method_6092(new class_1293(class_1294.field_5902, 100, 1));
            player.method_6092(new class_1293(class_1294.field_5906, 300, 0));
        }
    }
}
