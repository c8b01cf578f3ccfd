/*
 * Spawns DROP_COUNT class_1542 entities around every player from
 * server.method_3760().method_14571(). Each entity holds 4 of one FOODS entry drawn for that
 * player. All of them start at one spawn height chosen from the level.method_8598 lookup, get a
 * small downward velocity, and are added with level.method_8649.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class GiveRandomFoodEvent implements RandomEvent {
    private static final Random RANDOM = new Random();
    private static final List<class_1792> FOODS = List.of(
            class_1802.field_8176,
            class_1802.field_8261,
            class_1802.field_8463,
            class_1802.field_8229,
            class_1802.field_8741,
            class_1802.field_8509,
            class_1802.field_8423
    );
    private static final int DROP_COUNT = 5;

    @Override
    public String getKey() {
        return "event.food_drop";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            // The draw happens per player, so two players can receive different items. With seven
            // entries, each has a 1 in 7 chance.
            class_1792 food = FOODS.get(RANDOM.nextInt(FOODS.size()));

            class_2338 playerPos = player.method_24515();
            int skyY = level.method_8598(class_2902.class_2903.field_13197, playerPos).method_10264();
            // If the field_13197 height is more than 30 above the player's block, drops start 2
            // above that height, otherwise 5 above the player. With the player at y 10 and skyY
            // 64, 54 > 30 gives spawnY 66. With the player at y 60, the difference is 4, so spawnY
            // is 65.
            int spawnY = (skyY - playerPos.method_10264() > 30) ? skyY + 2 : playerPos.method_10264() + 5;

            for (int i = 0; i < DROP_COUNT; i++) {
                // x and z offsets fall in [-3, 3), a 6 by 6 square centred on the player.
                double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 6;
                double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 6;

                class_1542 item = new class_1542(level, x, spawnY, z, new class_1799(food, 4));
                item.method_18800(
                        (RANDOM.nextDouble() - 0.5) * 0.1,
                        -0.05,
                        (RANDOM.nextDouble() - 0.5) * 0.1
                );
                // This is set before method_8649, so the value is already in place when the entity
                // enters the level.
                item.method_6982(20);
                level.method_8649(item);
            }
        }
    }
}
