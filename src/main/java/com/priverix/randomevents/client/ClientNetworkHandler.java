/*
 * Receives countdown packets from the server and keeps the ticks remaining for the HUD to read.
 * The receiver hands the write to client().execute, so both the local field and CountdownState are
 * set inside that task and not directly in the callback.
 */
package com.priverix.randomevents.client;

import com.priverix.randomevents.CountdownState;
import com.priverix.randomevents.RandomEventsMod;
import com.priverix.randomevents.network.CountdownSyncPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side countdown packet receiver.
 * Registers a global receiver for CountdownSyncPacket.
 */
@Environment(EnvType.CLIENT)
public class ClientNetworkHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(RandomEventsMod.MOD_ID);
	/**
	 * -1 means no packet has arrived yet, and the HUD overlay draws nothing while this value is
	 * negative.
	 */
	private static int clientTicksRemaining = -1;

	public static void registerClient() {
		LOGGER.info("[RandomEvents] Registering client packet receiver...");

		ClientPlayNetworking.registerGlobalReceiver(
			CountdownSyncPacket.TYPE,
			(CountdownSyncPacket payload, ClientPlayNetworking.Context context) -> {
				LOGGER.info("[RandomEvents] Received countdown packet: {}", payload.ticksRemaining());
				context.client().execute(() -> {
					clientTicksRemaining = payload.ticksRemaining();
					CountdownState.set(payload.ticksRemaining());
				});
			}
		);

		LOGGER.info("[RandomEvents] Client packet receiver registered.");
	}

	public static int getTicksRemaining() {
		return clientTicksRemaining;
	}
}
