/*
 * For every player from server.method_3760().method_14571(), creates ORB_COUNT class_1303
 * entities, each given XP_PER_ORB, at one shared spawn height. Each entity gets a downward
 * velocity and is added with level.method_8649. The spawn height rule is the same one
 * GiveRandomFoodEvent uses, so changing one without the other makes the two events drop from
 * different heights.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_1303;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class XpRainEvent implements RandomEvent {
    private static final Random RANDOM = new Random();
    private static final int ORB_COUNT = 20;
    private static final int XP_PER_ORB = 5;

    @Override
    public String getKey() {
        return "event.xp_rain";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            class_2338 playerPos = player.method_24515();
            int skyY = level.method_8598(class_2902.class_2903.field_13197, playerPos).method_10264();
            // If the field_13197 height is more than 30 above the player, orbs start 2 above it,
            // otherwise 5 above the player. A player at y 20 under skyY 70 gives spawnY 72.
            int spawnY = (skyY - playerPos.method_10264() > 30) ? skyY + 2 : playerPos.method_10264() + 5;

            for (int i = 0; i < ORB_COUNT; i++) {
                // Offsets lie in [-5, 5), a 10 by 10 area, wider than the 6 by 6 used for food
                // drops.
                double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 10;
                double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 10;

                class_1303 orb = new class_1303(level, x, spawnY, z, XP_PER_ORB);
                // Horizontal drift stays within [-0.1, 0.1), and the vertical component is a fixed
                // -0.1, twice the -0.05 used for food drops.
                orb.method_18800(
                        (RANDOM.nextDouble() - 0.5) * 0.2,
                        -0.1,
                        (RANDOM.nextDouble() - 0.5) * 0.2
                );
                level.method_8649(orb);
            }
        }
    }
}
