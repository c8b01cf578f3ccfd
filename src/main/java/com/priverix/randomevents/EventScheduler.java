/*
 * Counts server ticks toward the configured interval, fires a random event whenever the interval
 * is reached, and tells clients how many ticks remain. onEndTick advances both counters and
 * broadcasts interval minus tickCounter every 20 ticks. The join handler sends that same figure to
 * the joining player. lastKnownRemaining is static, so getTicksRemaining returns whatever any
 * instance wrote last.
 */
package com.priverix.randomevents;

import com.priverix.randomevents.config.RandomEventsConfig;
import com.priverix.randomevents.events.RandomEventRegistry;
import com.priverix.randomevents.network.NetworkHandler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side scheduler that fires random events on a configurable interval.
 * Also tracks ticks for countdown packet sending to clients.
 */
public class EventScheduler implements ServerTickEvents.EndTick {

	private int tickCounter = 0;
	private int syncCounter = 0;
	private static int lastKnownRemaining = 0;

	public static int getTicksRemaining() {
		return lastKnownRemaining;
	}

	public void registerEvents() {

		// Send initial countdown to players when they join
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			int interval = RandomEventsConfig.get().getIntervalTicks();
			int remaining = interval - tickCounter;
			lastKnownRemaining = remaining;
			RandomEventsMod.LOGGER.info("[RandomEvents] Player joined, sending countdown: {}", remaining);
			NetworkHandler.sendCountdown(handler.field_14140, remaining);
		});
	}

	@Override
	public void onEndTick(MinecraftServer server) {
		// When this count is zero the whole tick is skipped, so neither counter advances and no
		// event fires.
		if (server.method_3760().method_14574() == 0) {
			return;
		}

		int interval = RandomEventsConfig.get().getIntervalTicks();
		tickCounter++;
		syncCounter++;

		// Sync countdown every 20 ticks (1 second) to all players
		if (syncCounter >= 20) {
			syncCounter = 0;
			int remaining = interval - tickCounter;
			lastKnownRemaining = remaining;
			NetworkHandler.broadcastCountdown(server, remaining);
			RandomEventsMod.LOGGER.info("[RandomEvents] Broadcasting countdown: {}", remaining);
		}

		// With an interval of 1200, the 1200th counted tick fires an event and resets the counter
		// to 0. The interval is re-read every tick, so lowering it below the current count fires
		// on the next tick.
		if (tickCounter >= interval) {
			tickCounter = 0;
			lastKnownRemaining = interval;
			RandomEventRegistry.fireRandomEvent(server);
		}
	}
}
