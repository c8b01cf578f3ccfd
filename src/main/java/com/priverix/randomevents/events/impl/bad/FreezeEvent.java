package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Encases players' surroundings in ice and freezes them. */
public class FreezeEvent implements RandomEvent {

    @Override public String getKey() { return "event.freeze"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            class_2338 pos = player.method_24515();

            // Place ice in the empty blocks of the ring around the player's feet
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dz == 0) continue;
                    class_2338 ip = pos.method_10069(dx, 0, dz);
                    if (level.method_8320(ip).method_26215()) {
                        level.method_8652(ip, class_2246.field_10110.method_9564(), 3);
                    }
                }
            }

            // Slow the player down for 10 seconds
            player.method_6092(new class_1293(class_1294.field_5909, 200, 4)); // Slowness V
            player.method_6092(new class_1293(class_1294.field_5901, 200, 2)); // Mining Fatigue III
        }
    }
}
