package com.priverix.randomevents;

import com.priverix.randomevents.commands.RandomEventCommand;
import com.priverix.randomevents.config.RandomEventsConfig;
import com.priverix.randomevents.network.NetworkHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RandomEvents - A Fabric mod that triggers random good and bad events
 * on a configurable timer during Minecraft gameplay.
 */
public class RandomEventsMod implements ModInitializer {

	public static final String MOD_ID = "randomevents";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Load config
		RandomEventsConfig.load();
		LOGGER.info("[RandomEvents] Initialized! Interval: {}s", RandomEventsConfig.get().eventIntervalSeconds);

		// Register networking (server-side)
		NetworkHandler.registerServer();

		// Register scheduler (server tick)
		EventScheduler scheduler = new EventScheduler();
		scheduler.registerEvents();
		ServerTickEvents.END_SERVER_TICK.register(scheduler);

		// Register commands
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			RandomEventCommand.register(dispatcher);
		});
	}
}
