/*
 * Strikes five lightning bolts near each online player, each on a random column within eight
 * blocks along x and z and at that column's surface height.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Strikes lightning near every player. */
public class RandomLightningEvent implements RandomEvent {

    private static final Random RANDOM = new Random();

    @Override public String getKey() { return "event.lightning_storm"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            // Strike within ±8 blocks of the player
            for (int i = 0; i < 5; i++) {
                // nextInt(17) - 8 gives -8 to 8; the Y offset stays zero because the heightmap
                // lookup below sets the height.
                class_2338 pos = player.method_24515().method_10069(
                        RANDOM.nextInt(17) - 8, 0, RANDOM.nextInt(17) - 8);
                // Takes the top of the offset column, so bolts land on the surface even if the
                // player is underground or in the air.
                class_2338 strike = level.method_8598(
                        class_2902.class_2903.field_13197, pos);
                class_1538 bolt = new class_1538(class_1299.field_6112, level);
                bolt.method_5859(strike.method_10263(), strike.method_10264(), strike.method_10260());
                bolt.method_29498(false);
                // Each bolt is a new entity added to the player's own level, five per player, so
                // ten online players mean fifty bolts.
                level.method_8649(bolt);
            }
        }
    }
}
