/*
 * For every player listed by server.method_3760().method_14571(), calls level.method_65096 five
 * times at random points around that player, then calls level.method_8396 once at the player's
 * block position. Each spawn point is computed from the player's current coordinates.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class FireworksEvent implements RandomEvent {
    private static final Random RANDOM = new Random();

    @Override
    public String getKey() {
        return "event.fireworks";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            for (int i = 0; i < 5; i++) {
                // nextDouble() - 0.5 lies in [-0.5, 0.5), so multiplying by 4 gives an x offset in
                // [-2, 2). A draw of 0.75 puts x 1.0 past the player. z is spread the same way,
                // while y only goes upward, in [0, 3).
                double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 4;
                double y = player.method_23318() + RANDOM.nextDouble() * 3;
                double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 4;

                level.method_65096(class_2398.field_11248, x, y, z,
                        30, 0.5, 0.5, 0.5, 0.1);
            }

            level.method_8396(null, player.method_24515(),
                    class_3417.field_14917, class_3419.field_15248, 1.5f, 1.0f);
        }
    }
}
