/*
 * Spawns five mobs of one fixed entity type around each online player, with a burst of particles
 * at each spawn spot and one sound per player.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

/** Spawns a group of zombies around every player. */
public class SpawnMobSwarmEvent implements RandomEvent {

    private static final Random RANDOM = new Random();

    @Override public String getKey() { return "event.zombie_swarm"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            class_2338 base = player.method_24515();
            for (int i = 0; i < 5; i++) {
                // nextInt(11) - 5 gives -5 to 5, an 11 by 11 area around the player's block.
                class_2338 spawn = base.method_10069(RANDOM.nextInt(11) - 5, 0, RANDOM.nextInt(11) - 5);
                // Uses a different heightmap type from the lightning and anvil events, so the
                // chosen surface can differ from theirs.
                class_2338 surface = level.method_8598(
                        class_2902.class_2903.field_13203, spawn);
                // The particles below are emitted whether or not this call produced a mob.
                class_1299.field_6051.method_47821(level, surface, class_3730.field_16467);
                // Particles centre on the middle of the block (+0.5) one block up, with a count of
                // 10, a spread of 0.3, 0.5 and 0.3, and a speed of 0.02.
                level.method_65096(class_2398.field_11237,
                        surface.method_10263() + 0.5, surface.method_10264() + 1, surface.method_10260() + 0.5,
                        10, 0.3, 0.5, 0.3, 0.02);
            }
            // Played once per player, after all five spawns, at the player's block position taken
            // before spawning.
            level.method_8396(null, base, class_3417.field_15174,
                    class_3419.field_15251, 1.5f, 0.8f);
        }
    }
}
