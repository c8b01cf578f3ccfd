/*
 * Checks three things: the config file round trip, the YACL screen reached through ModMenu's
 * config button, and that every lang key the code uses resolves. All tests share one host started
 * with no config file and with Alex joined. The file on disk persists from test to test. The
 * screen test saves an interval of 15 seconds and turns bad events off.
 */
package com.priverix.randomevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priverix.randomevents.config.RandomEventsConfig;
import com.priverix.randomevents.events.RandomEvent;
import com.priverix.randomevents.events.RandomEventRegistry;
import com.priverix.randomevents.lang.LangManager;
import com.terraformersmc.modmenu.ModMenu;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The config file, the config screen ModMenu opens, and the lang file. */
class ConfigTest {

    private static final Path FILE = Output.CONFIG;

    @BeforeAll
    static void start() throws IOException {
        Output.startHost();
        Host.join("Alex");
    }

    private static YetAnotherConfigLib.Screen openScreen() {
        // ModMenu returns what the mod's modmenu entry point builds; the cast fails if that is not
        // a YACL screen.
        return (YetAnotherConfigLib.Screen) ModMenu.getConfigScreen(RandomEventsMod.MOD_ID, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> Option<T> option(YetAnotherConfigLib.Screen screen, String label) {
        // Looks options up by their shown name in the first category, so a changed lang string
        // gives NoSuchElementException here.
        return (Option<T>) screen.config.categories().get(0).options().stream()
            .filter(option -> option.name().getString().equals(label)).findFirst().orElseThrow();
    }

    @Test
    void missingFileGivesTheDefaultsAndASavedChangeIsReadBack() throws IOException {
        Files.deleteIfExists(FILE);
        // With the file gone, load writes it and leaves the defaults.
        RandomEventsConfig.load();
        RandomEventsConfig cfg = RandomEventsConfig.get();
        assertTrue(Files.exists(FILE));
        assertEquals(List.of(60, true, true, true), List.of(cfg.eventIntervalSeconds, cfg.announceEvents, cfg.enableGoodEvents, cfg.enableBadEvents));

        cfg.eventIntervalSeconds = 42;
        cfg.announceEvents = false;
        RandomEventsConfig.save();
        RandomEventsConfig.load();
        // 42 seconds becomes 42 × 20 = 840 ticks.
        assertEquals(42 * 20, RandomEventsConfig.get().getIntervalTicks());
        assertFalse(RandomEventsConfig.get().announceEvents);
    }

    @Test
    void screenFromModMenuSavesToTheFileAndTheNextEventFollows() throws IOException {
        RandomEventsConfig.load();
        YetAnotherConfigLib.Screen screen = openScreen();
        Option<Integer> interval = option(screen, "Event Interval (seconds)");
        assertEquals(RandomEventsConfig.get().eventIntervalSeconds, interval.pendingValue());
        // The slider fits the value to the range and step the mod gives it, so the file later
        // holds 15, not 13.
        interval.requestSet(13);
        option(screen, "Announce Events").requestSet(true);
        option(screen, "Bad Events").requestSet(false);
        screen.save();

        JsonObject file = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        assertEquals(15, file.get("eventIntervalSeconds").getAsInt());
        assertFalse(file.get("enableBadEvents").getAsBoolean());
        // get() shows the new interval straight away, with no reload: 15 × 20 = 300 ticks.
        assertEquals(300, RandomEventsConfig.get().getIntervalTicks());
        String ticked = Output.ticks(900);
        // 900 ticks is three 300-tick intervals, so there are three good-event lines for Alex and
        // none bad. Splitting with limit -1 keeps trailing empty pieces, so the piece count minus
        // one is the exact match count.
        assertEquals(3, ticked.split("\\[chat to Alex] \\[GOOD] ", -1).length - 1, ticked);
        assertFalse(ticked.contains("[BAD]"));
    }

    @Test
    void langFileNamesEveryKeyTheCodeUses() {
        Map<String, String> used = new LinkedHashMap<>();
        for (RandomEvent event : RandomEventRegistry.getAllEvents()) used.put(event.getKey(), LangManager.getPlain(event.getKey()));
        List.of("event.good_prefix", "event.bad_prefix").forEach(key -> used.put(key, LangManager.getPlain(key)));
        // The text from class_2561.method_43471 must equal LangManager's plain text for each key.
        used.forEach((key, plain) -> assertEquals(plain, class_2561.method_43471(key).getString(), key));

        YetAnotherConfigLib config = openScreen().config;
        List<class_2561> texts = new ArrayList<>(List.of(config.title(), config.categories().get(0).name()));
        config.categories().get(0).options().forEach(option -> texts.addAll(List.of(option.name(), option.description().text())));
        // Title and category name, plus a name and a description for each of 4 options: 2 + 2 × 4
        // = 10.
        assertEquals(10, texts.size());
        // A text that still starts with the key prefix was not translated.
        texts.forEach(text -> assertFalse(text.getString().startsWith("config.randomevents"), text.getString()));
    }
}
