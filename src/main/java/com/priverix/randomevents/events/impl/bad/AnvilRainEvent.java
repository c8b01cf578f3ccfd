/*
 * Spawns three falling anvils above every online player, each at a random horizontal offset of up
 * to four blocks and at a height well clear of the surface.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Drops 3 anvils above each player. */
public class AnvilRainEvent implements RandomEvent {

    private static final Random RANDOM = new Random();
    private static final int COUNT = 3;

    @Override public String getKey() { return "event.anvil_rain"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            class_2338 playerPos = player.method_24515();
            // Reads the surface height only at the player's own column, not at each anvil's offset
            // column.
            int skyY = level.method_8598(class_2902.class_2903.field_13197, playerPos).method_10264();
            // The anvils spawn at least 2 blocks above that surface and at least 10 above the
            // player. Example: a player at y 64 with the surface at 65 gives max(67, 74) = 74;
            // under a roof topping out at 90 it gives 92.
            int spawnY = Math.max(skyY + 2, playerPos.method_10264() + 10);

            for (int i = 0; i < COUNT; i++) {
                // nextInt(9) - 4 gives -4 to 4, a 9 by 9 area centred on the player.
                class_2338 pos = new class_2338(
                        playerPos.method_10263() + RANDOM.nextInt(9) - 4,
                        spawnY,
                        playerPos.method_10260() + RANDOM.nextInt(9) - 4
                );
                class_1540 anvil = class_1540.method_40005(
                        level, pos,
                        class_2246.field_10535.method_9564()
                );
                anvil.field_7193 = false;
                anvil.method_6965(0.5f, 40);
            }
        }
    }
}
