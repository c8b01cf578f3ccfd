/*
 * Draws one entry from EFFECTS and applies it, wrapped in a class_1293 with 600 and 0, to every
 * player from server.method_3760().method_14571(). EFFECTS comes from List.of and cannot be
 * changed at runtime. The index from nextInt(EFFECTS.size()) follows the list's length, so each of
 * the eight entries has a 1 in 8 chance.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

public class RandomPotionEvent implements RandomEvent {
    private static final Random RANDOM = new Random();
    private static final List<class_6880<class_1291>> EFFECTS = List.of(
            class_1294.field_5924,
            class_1294.field_5910,
            class_1294.field_5907,
            class_1294.field_5918,
            class_1294.field_5923,
            class_1294.field_5905,
            class_1294.field_5925,
            class_1294.field_5898
    );

    @Override
    public String getKey() {
        return "event.random_potion";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        // One effect is picked for the whole server, not per player
        class_6880<class_1291> effect = EFFECTS.get(RANDOM.nextInt(EFFECTS.size()));

        for (class_3222 player : server.method_3760().method_14571()) {
            // A new class_1293 is built for each player. Only the drawn effect holder is shared
            // across the loop.
            player.method_6092(new class_1293(effect, 600, 0));
        }
    }
}
