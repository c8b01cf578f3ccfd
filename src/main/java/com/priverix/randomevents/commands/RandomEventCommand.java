/*
 * Builds the "/re" admin command tree and registers it with the Brigadier dispatcher, with one
 * subcommand each to trigger a random event, fire a named event, list events, show the timer and
 * reload the config. Each subcommand hands its work to RandomEventRegistry, EventScheduler or
 * RandomEventsConfig, then reports to the command source in green or gold on success and red on
 * failure. Handlers return 1 when they succeed and 0 when they fail. The permission check on the
 * root node covers every subcommand beneath it.
 */
package com.priverix.randomevents.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.priverix.randomevents.EventScheduler;
import com.priverix.randomevents.config.RandomEventsConfig;
import com.priverix.randomevents.events.RandomEvent;
import com.priverix.randomevents.events.RandomEventRegistry;
import com.priverix.randomevents.lang.LangManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class RandomEventCommand {

    /**
     * Must be called with the server's dispatcher before any "/re" command exists; each call
     * registers the whole tree again.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("re")
                .requires(class_2170.method_71774(class_2170.field_31839))

                // /re trigger — fire a random event
                .then(class_2170.method_9247("trigger")
                    .executes(ctx -> {
                        RandomEventRegistry.fireRandomEvent(ctx.getSource().method_9211());
                        ctx.getSource().method_9226(
                            () -> class_2561.method_43470("§a[RandomEvents] Triggered!"), true
                        );
                        return 1;
                    })
                )

                // /re fire <event> — fire a specific event (supports tab-complete)
                .then(class_2170.method_9247("fire")
                    .then(class_2170.method_9244("event", StringArgumentType.greedyString())
                        .suggests(eventSuggestions())
                        .executes(ctx -> {
                            // The greedy string takes the rest of the line, so names with spaces
                            // arrive whole: "/re fire Web Trap" gives "Web Trap".
                            String input = StringArgumentType.getString(ctx, "event");
                            boolean found = RandomEventRegistry.fireEventByName(
                                ctx.getSource().method_9211(), input);
                            if (found) {
                                ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("§a[RandomEvents] Fired: §e" + input), true);
                            } else {
                                ctx.getSource().method_9213(
                                    class_2561.method_43470("§c[RandomEvents] Unknown event: " + input
                                        + " (use /re list to see all events)"));
                            }
                            // An unknown name returns 0, so the command counts as failed after the
                            // red message.
                            return found ? 1 : 0;
                        })
                    )
                )

                // /re list — list all available events
                .then(class_2170.method_9247("list")
                    .executes(ctx -> {
                        StringBuilder sb = new StringBuilder("§6[RandomEvents] All events:\n");
                        for (var ev : RandomEventRegistry.getAllEvents()) {
                            // Any type other than GOOD is shown in red.
                            String color = ev.getType() == RandomEvent.EventType.GOOD ? "§a" : "§c";
                            // Names come from LangManager.getPlain, the same form the tab
                            // suggestions offer.
                            sb.append("  ").append(color).append("[").append(ev.getType()).append("] ")
                              .append("§e").append(LangManager.getPlain(ev.getKey())).append("\n");
                        }
                        ctx.getSource().method_9226(() -> class_2561.method_43470(sb.toString()), false);
                        return 1;
                    })
                )

                // /re timer — show ticks remaining until next event
                .then(class_2170.method_9247("timer")
                    .executes(ctx -> {
                        int remaining = EventScheduler.getTicksRemaining();
                        // Integer division at 20 ticks per second drops the remainder, so 39 ticks
                        // shows as 1s.
                        int seconds = remaining / 20;
                        ctx.getSource().method_9226(() -> class_2561.method_43470(
                            "§6[RandomEvents] Next event in: §e" + seconds + "s §7(" + remaining + " ticks)"
                        ), false);
                        return 1;
                    })
                )

                // /re config reload — reload the config
                .then(class_2170.method_9247("config")
                    .then(class_2170.method_9247("reload")
                        .executes(ctx -> {
                            // On a failed load it returns 0 before reading
                            // RandomEventsConfig.get(), so the interval is only reported after a
                            // successful reload.
                            if (!RandomEventsConfig.load()) {
                                ctx.getSource().method_9213(class_2561.method_43470(
                                    "§c[RandomEvents] Could not read the config file; the settings in use stay."));
                                return 0;
                            }
                            ctx.getSource().method_9226(() -> class_2561.method_43470(
                                "§a[RandomEvents] Config reloaded! Interval: §e"
                                + RandomEventsConfig.get().eventIntervalSeconds + "s"
                            ), true);
                            return 1;
                        })
                    )
                )
        );
    }

    /** Tab-complete suggestions for /re fire – suggests plain event names matching the typed prefix. */
    private static SuggestionProvider<class_2168> eventSuggestions() {
        return (ctx, builder) -> {
            // Lowercasing both sides makes the prefix match ignore case: typing "we" matches "Web
            // Trap". With nothing typed, every event matches, because every string starts with the
            // empty string.
            String remaining = builder.getRemaining().toLowerCase();
            for (RandomEvent ev : RandomEventRegistry.getAllEvents()) {
                String plainName = LangManager.getPlain(ev.getKey());
                if (plainName.toLowerCase().startsWith(remaining)) {
                    // Suggests the display name as resolved, not the lang key.
                    builder.suggest(plainName);
                }
            }
            // The suggestions are already collected, so the future it returns is complete.
            return builder.buildFuture();
        };
    }
}
