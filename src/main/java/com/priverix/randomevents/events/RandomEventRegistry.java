/*
 * Holds a fixed list of twenty event instances, ten GOOD and ten BAD, built once when the class
 * loads, and runs them on the server. fireRandomEvent filters that list by the config's good and
 * bad switches, picks one uniformly, optionally announces it and then runs it. fireEventByName
 * finds an event by its plain name or key and always announces and runs it. Both paths run events
 * through executeEvent, which logs success or failure instead of letting an exception escape.
 */
package com.priverix.randomevents.events;

import com.priverix.randomevents.RandomEventsMod;
import com.priverix.randomevents.config.RandomEventsConfig;
import com.priverix.randomevents.events.impl.bad.AnvilRainEvent;
import com.priverix.randomevents.events.impl.bad.BlindnessEvent;
import com.priverix.randomevents.events.impl.bad.DisorientedEvent;
import com.priverix.randomevents.events.impl.bad.DrainHungerEvent;
import com.priverix.randomevents.events.impl.bad.FreezeEvent;
import com.priverix.randomevents.events.impl.bad.GravityFlipEvent;
import com.priverix.randomevents.events.impl.bad.RandomLightningEvent;
import com.priverix.randomevents.events.impl.bad.SpawnMobSwarmEvent;
import com.priverix.randomevents.events.impl.bad.SwapPositionsEvent;
import com.priverix.randomevents.events.impl.bad.WebTrapEvent;
import com.priverix.randomevents.events.impl.good.BouncyEvent;
import com.priverix.randomevents.events.impl.good.FireworksEvent;
import com.priverix.randomevents.events.impl.good.GiveRandomFoodEvent;
import com.priverix.randomevents.events.impl.good.HealAllPlayersEvent;
import com.priverix.randomevents.events.impl.good.ItemMagnetEvent;
import com.priverix.randomevents.events.impl.good.LuckyMinuteEvent;
import com.priverix.randomevents.events.impl.good.RandomPotionEvent;
import com.priverix.randomevents.events.impl.good.SpeedBoostEvent;
import com.priverix.randomevents.events.impl.good.TeleportChaosEvent;
import com.priverix.randomevents.events.impl.good.XpRainEvent;
import com.priverix.randomevents.lang.LangManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Central registry for all random events.
 */
public class RandomEventRegistry {

    /**
     * Registration order is both the match order for fireEventByName and the index order for
     * random picks; the list is filled only in the static block, so its contents are fixed after
     * class load.
     */
    private static final List<RandomEvent> EVENTS = new ArrayList<>();
    /**
     * Shared by every call and created without a seed, so picks differ between runs.
     */
    private static final Random RANDOM = new Random();

    static {
        // Good events
        EVENTS.add(new HealAllPlayersEvent());
        EVENTS.add(new GiveRandomFoodEvent());
        EVENTS.add(new SpeedBoostEvent());
        EVENTS.add(new XpRainEvent());
        EVENTS.add(new LuckyMinuteEvent());
        EVENTS.add(new TeleportChaosEvent());
        EVENTS.add(new ItemMagnetEvent());
        EVENTS.add(new BouncyEvent());
        EVENTS.add(new FireworksEvent());
        EVENTS.add(new RandomPotionEvent());

        // Bad events
        EVENTS.add(new RandomLightningEvent());
        EVENTS.add(new DrainHungerEvent());
        EVENTS.add(new BlindnessEvent());
        EVENTS.add(new SpawnMobSwarmEvent());
        EVENTS.add(new DisorientedEvent());
        EVENTS.add(new SwapPositionsEvent());
        EVENTS.add(new AnvilRainEvent());
        EVENTS.add(new GravityFlipEvent());
        EVENTS.add(new WebTrapEvent());
        EVENTS.add(new FreezeEvent());
    }

    /**
     * Returns a read-only view of EVENTS, so callers cannot add or remove events through it.
     */
    public static List<RandomEvent> getAllEvents() {
        return Collections.unmodifiableList(EVENTS);
    }

    /**
     * Picks and fires one random event, respecting config settings.
     */
    public static void fireRandomEvent(MinecraftServer server) {
        // Guards an empty registry before the config is read; pool.get below would fail on an
        // empty list.
        if (EVENTS.isEmpty()) return;

        RandomEventsConfig cfg = RandomEventsConfig.get();

        // Any type other than GOOD is governed by enableBadEvents. Example: with good events on
        // and bad events off, the pool holds the ten good events.
        List<RandomEvent> pool = EVENTS.stream()
            .filter(e -> e.getType() == RandomEvent.EventType.GOOD ? cfg.enableGoodEvents : cfg.enableBadEvents)
            .toList();

        // With both switches off nothing can be picked, so it returns quietly instead of calling
        // nextInt(0), which throws.
        if (pool.isEmpty()) return;

        // nextInt(size) gives 0 to size-1, so every pooled event is equally likely; with all
        // twenty enabled, each has a 1 in 20 chance.
        RandomEvent event = pool.get(RANDOM.nextInt(pool.size()));

        // The announcement is sent before execution, so players still see it if the event then
        // throws.
        if (cfg.announceEvents) {
            broadcastAnnouncement(server, event);
        }

        executeEvent(server, event);
    }

    /**
     * Fires a specific event by lang key or plain name (case-insensitive).
     * Returns true if the event was found and fired.
     */
    public static boolean fireEventByName(MinecraftServer server, String input) {
        // Scans in registration order; the first event whose translated plain name or raw key
        // matches wins.
        for (RandomEvent event : EVENTS) {
            String plain = LangManager.getPlain(event.getKey());
            // Example: the input "EVENT.ANVIL_RAIN" matches AnvilRainEvent by its key, ignoring
            // case. A null input matches nothing, because equalsIgnoreCase(null) is false.
            if (plain.equalsIgnoreCase(input) || event.getKey().equalsIgnoreCase(input)) {
                // Unlike fireRandomEvent, this path ignores announceEvents and the good and bad
                // switches, so a disabled event can still be fired by name.
                broadcastAnnouncement(server, event);
                executeEvent(server, event);
                return true;
            }
        }
        return false;
    }

    /**
     * Catches any Exception from the event so a failing event cannot abort the caller; success is
     * logged only after execute returns normally.
     */
    private static void executeEvent(MinecraftServer server, RandomEvent event) {
        try {
            event.execute(server);
            RandomEventsMod.LOGGER.info(
                "[RandomEvents] Fired: {}", LangManager.getPlain(event.getKey()));
        } catch (Exception e) {
            // The exception comes after the value that fills the placeholder, so the logger
            // records its stack trace.
            RandomEventsMod.LOGGER.error(
                "[RandomEvents] Event '{}' failed:", event.getKey(), e);
        }
    }

    /**
     * Builds one message from a translatable prefix chosen by event type, followed by the event's
     * own key as translatable text.
     */
    private static void broadcastAnnouncement(MinecraftServer server, RandomEvent event) {
        boolean isGood = event.getType() == RandomEvent.EventType.GOOD;
        String prefixKey = isGood ? "event.good_prefix" : "event.bad_prefix";

        class_2561 message = class_2561.method_43471(prefixKey)
                                     .method_10852(class_2561.method_43471(event.getKey()));

        // Sends the same message to every player now in the player list; with no players online,
        // nothing is sent.
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_64398(message);
        }
    }
}
