/*
 * Applies a class_1293 of class_1294.field_5926 with 1200 and 1 to every player from
 * server.method_3760().method_14571(). It then calls level.method_65096 forty times with
 * class_2398.field_11211 at random points near that player. Each call passes a count of 1 and zero
 * spread, so all the scatter comes from the x, y and z chosen here.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LuckyMinuteEvent implements RandomEvent {
    private static final Random RANDOM = new Random();

    @Override
    public String getKey() {
        return "event.lucky_minute";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            player.method_6092(new class_1293(class_1294.field_5926, 1200, 1));

            for (int i = 0; i < 40; i++) {
                // x and z offsets lie in [-1, 1) and y in [0, 2.5), a box two blocks wide reaching
                // upward from the player's y.
                double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 2;
                double y = player.method_23318() + RANDOM.nextDouble() * 2.5;
                double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 2;

                level.method_65096(class_2398.field_11211, x, y, z,
                        1, 0.0, 0.0, 0.0, 0.05);
            }
        }
    }
}
