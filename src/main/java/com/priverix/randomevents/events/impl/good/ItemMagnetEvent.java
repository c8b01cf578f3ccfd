/*
 * Defines a GOOD event, event.item_magnet. For each current player it gathers class_1542 entities
 * in that player's method_5829 box widened by 16.0. It then either removes each one or moves it
 * onto the player.
 */
package com.priverix.randomevents.events.impl.good;

import com.priverix.randomevents.events.RandomEvent;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ItemMagnetEvent implements RandomEvent {

    @Override
    public String getKey() {
        return "event.item_magnet";
    }

    @Override
    public EventType getType() {
        return EventType.GOOD;
    }

    @Override
    public void execute(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_3218 level = player.method_51469();

            // Each player queries separately, so an entity inside two players' boxes is handled
            // once per player, in list order.
            List<class_1542> items = level.method_18467(
                    class_1542.class,
                    player.method_5829().method_1014(16.0)
            );

            for (class_1542 itemEntity : items) {
                class_1799 stack = itemEntity.method_6983();

                // The entity is removed only when method_7394 returns true and the stack then
                // reports method_7960. Any other outcome moves it onto the player instead.
                if (player.method_31548().method_7394(stack) && stack.method_7960()) {
                    itemEntity.method_31472();
                } else {
                    itemEntity.method_5859(
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321()
                    );
                    itemEntity.method_6982(0);
                }
            }
        }
    }
}
