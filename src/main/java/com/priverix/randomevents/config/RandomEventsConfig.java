package com.priverix.randomevents.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.priverix.randomevents.RandomEventsMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * RandomEvents settings, kept in randomevents.json in the game's config folder.
 */
public class RandomEventsConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("randomevents.json");
	/**
	 * Starts as the defaults, so get() never returns null, even before the first load().
	 */
	private static RandomEventsConfig instance = new RandomEventsConfig();

	public int eventIntervalSeconds = 60;
	public boolean announceEvents = true;
	public boolean enableGoodEvents = true;
	public boolean enableBadEvents = true;

	public static RandomEventsConfig get() {
		return instance;
	}

	/** Reads the file; a missing file gives the defaults and is written. False when it is empty or can't be read: the settings in use stay. */
	public static boolean load() {
		// A first run writes the file, so the defaults can be edited on disk.
		if (Files.notExists(FILE)) {
			instance = new RandomEventsConfig();
			save();
			return true;
		}
		try (Reader reader = Files.newBufferedReader(FILE)) {
			// Gson gives null for an empty file. Fields missing from the JSON keep their declared
			// defaults.
			RandomEventsConfig read = GSON.fromJson(reader, RandomEventsConfig.class);
			if (read != null) instance = read;
			return read != null;
		} catch (IOException | JsonParseException e) {
			RandomEventsMod.LOGGER.error("[RandomEvents] Could not read {}", FILE, e);
			return false;
		}
	}

	public static void save() {
		try {
			// Creates the config folder when it is missing; an existing folder is left as it is.
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE)) {
				GSON.toJson(instance, writer);
			}
		} catch (IOException e) {
			// A failed write is only logged; the settings in memory stay in use.
			RandomEventsMod.LOGGER.error("[RandomEvents] Could not write {}", FILE, e);
		}
	}

	public int getIntervalTicks() {
		// 20 ticks per second: the default 60 s gives 1200 ticks.
		return eventIntervalSeconds * 20;
	}
}
