package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Randomly swaps positions of all online players.
 * (Moves each player to a position from the shuffled list of player positions.)
 */
public class SwapPositionsEvent implements RandomEvent {

    private static final Random RANDOM = new Random();

    @Override public String getKey() { return "event.swap_positions"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        List<class_3222> players = server.method_3760().method_14571();
        if (players.size() < 2) return;

        // Collect current positions
        class_243[] positions = players.stream().map(class_1297::method_73189).toArray(class_243[]::new);

        // Shuffle positions (Fisher-Yates)
        for (int i = positions.length - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            class_243 tmp = positions[i];
            positions[i] = positions[j];
            positions[j] = tmp;
        }

        // Apply shuffled positions back
        for (int i = 0; i < players.size(); i++) {
            class_243 p = positions[i];
            players.get(i).method_5859(p.field_1352, p.field_1351, p.field_1350);
        }
    }
}
