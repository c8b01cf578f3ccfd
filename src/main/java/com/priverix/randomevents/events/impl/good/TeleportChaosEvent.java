/*
 * Moves every player from server.method_3760().method_14571() to a random column within 30 blocks
 * on x and z. The new y is the level's field_13203 height at that column.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class TeleportChaosEvent implements RandomEvent {
    private static final Random RANDOM = new Random();

    @Override
    public String getKey() {
        return "event.teleport_chaos";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            // nextInt(61) returns 0 to 60, so subtracting 30 gives -30 to 30 inclusive. A draw of
            // 45 shifts the player 15 in the positive direction.
            int dx = RANDOM.nextInt(61) - 30;
            int dz = RANDOM.nextInt(61) - 30;

            class_2338 target = level.method_8598(
                    class_2902.class_2903.field_13203,
                    player.method_24515().method_10069(dx, 0, dz)
            );

            // Adding 0.5 to x and z aims at the middle of the target block rather than its corner.
            // y is used exactly as method_8598 returned it.
            player.method_5859(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5);
        }
    }
}
