/*
 * Gives every online player two status effects for 200 ticks at amplifier 0 and plays a sound at
 * each player's position at pitch 0.5.
 */
package com.priverix.randomevents.events.impl.bad;

import com.priverix.randomevents.events.RandomEvent;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

/** Makes all players completely blind for 10 seconds (Blindness + Darkness). */
public class BlindnessEvent implements RandomEvent {

    @Override public String getKey() { return "event.total_darkness"; }
    @Override public EventType getType() { return EventType.BAD; }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();
            // 200 ticks = 10 seconds, level 0
            player.method_6092(new class_1293(class_1294.field_5919, 200, 0));
            // Both effects have the same duration, so they run out together.
            player.method_6092(new class_1293(class_1294.field_38092, 200, 0));
            // Passing null as the first argument excludes no player from hearing the sound; it is
            // played once for each player, at that player's block position.
            level.method_8396(null, player.method_24515(), class_3417.field_38062,
                    class_3419.field_15251, 1.0f, 0.5f);
        }
    }
}
