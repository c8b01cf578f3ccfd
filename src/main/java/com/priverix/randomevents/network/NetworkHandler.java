/*
 * Registers a server-to-client countdown payload, then sends a remaining-tick count to one player
 * or to each player the server lists.
 */
package com.priverix.randomevents.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class NetworkHandler {

    public static void registerServer() {
        // Must run before any send, because Fabric only encodes payload types that were
        // registered.
        PayloadTypeRegistry.playS2C().register(CountdownSyncPacket.TYPE, CountdownSyncPacket.CODEC);
    }

    public static void sendCountdown(class_3222 player, int ticksRemaining) {
        ServerPlayNetworking.send(player, new CountdownSyncPacket(ticksRemaining));
    }

    public static void broadcastCountdown(MinecraftServer server, int ticksRemaining) {
        // One packet is built and shared by all recipients.
        CountdownSyncPacket packet = new CountdownSyncPacket(ticksRemaining);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, packet);
        }
    }
}
