package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Places cobwebs around each player, trapping them in place. */
public class WebTrapEvent implements RandomEvent {

    @Override public String getKey() { return "event.web_trap"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            class_2338 pos = player.method_24515();
            // Place cobwebs in the empty blocks of the 3x3 area at the player's feet level
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    class_2338 wp = pos.method_10069(dx, 0, dz);
                    if (level.method_8320(wp).method_26215()) {
                        level.method_8652(wp, class_2246.field_10343.method_9564(), 3);
                    }
                }
            }
        }
    }
}
