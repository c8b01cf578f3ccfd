/*
 * Runs the server side as the host loads the mod, with Alex and Steve joining after start-up.
 * Ordered tests one to three depend on the tick count. First, start-up writes the default file.
 * Next, the countdown is checked at 0, 19 and 20 ticks. Then the first event fires at tick 1200.
 * Later tests run /re commands and read what was printed. The reload test rewrites the shared file
 * and leaves a 30-second interval behind.
 */
package com.priverix.randomevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priverix.randomevents.client.ClientNetworkHandler;
import com.priverix.randomevents.config.RandomEventsConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Host;

/** Start-up, timed events, countdown sync and the /re commands, on the mod as the host loads it. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerTest {

    private static final Path FILE = Output.CONFIG;
    private static String writtenAtStart;

    @BeforeAll
    static void start() throws IOException {
        Output.startHost();
        // Read before anyone joins, so this is the file start-up wrote.
        writtenAtStart = Files.readString(FILE);
        Host.join("Alex");
        Host.join("Steve");
    }

    @Test
    @Order(1)
    void startUpWritesTheDefaultConfig() {
        // Matched exactly, so any change in indent, field order or trailing newline breaks it.
        assertEquals(String.join("\n", "{", "  \"eventIntervalSeconds\": 60,", "  \"announceEvents\": true,",
            "  \"enableGoodEvents\": true,", "  \"enableBadEvents\": true", "}"), writtenAtStart);
    }

    @Test
    @Order(2)
    void countdownIsSentOnJoinAndEverySecond() {
        assertEquals(1200, ClientNetworkHandler.getTicksRemaining());
        // The countdown is sent on join and then every 20 ticks: after 19 ticks the client still
        // holds 1200, and the 20th tick brings 1180.
        Output.ticks(19);
        assertEquals(1200, ClientNetworkHandler.getTicksRemaining());
        Output.ticks(1);
        assertEquals(1180, ClientNetworkHandler.getTicksRemaining());
    }

    @Test
    @Order(3)
    void anEventFiresEachIntervalWhileSomeoneIsOnline() {
        // 1180 ticks remain, so 1179 more pass quietly and the next one fires the event for both
        // players.
        assertFalse(Output.ticks(1179).contains("[chat to"));
        String fired = Output.ticks(1);
        assertTrue(fired.matches("(?s).*\\[chat to Alex] \\[(GOOD|BAD)] .*"), fired);
        assertTrue(fired.matches("(?s).*\\[chat to Steve] \\[(GOOD|BAD)] .*"), fired);

        List<class_3222> players = Host.SERVER.method_3760().method_14571();
        List<class_3222> online = List.copyOf(players);
        // Emptying the live list from method_14571 leaves nobody online, so two whole intervals
        // pass with no event; the players are then put back for later tests.
        players.clear();
        assertFalse(Output.ticks(2400).contains("[chat to"));
        players.addAll(online);
        Host.command("re timer");
        assertTrue(Output.take().contains("60s §7(1200 ticks)"));
    }

    @Test
    void triggerFiresARandomEvent() {
        Host.command("re trigger");
        String out = Output.take();
        assertTrue(out.contains("[RandomEvents] Triggered!"));
        assertTrue(out.matches("(?s).*\\[chat to Alex] \\[(GOOD|BAD)] .*"), out);
    }

    @Test
    void fireTakesNameOrKeyInAnyCaseAndSuggestsByPrefix() {
        Host.command("re fire web trap!");
        // Names match regardless of case.
        assertTrue(Output.take().contains("[chat to Alex] [BAD] Web Trap!"));
        Host.command("re fire EVENT.FREEZE");
        // Keys also match regardless of case: EVENT.FREEZE fires the event shown as Frozen!.
        assertTrue(Output.take().contains("[chat to Steve] [BAD] Frozen!"));
        Host.command("re fire nope");
        assertTrue(Output.take().contains("Unknown event: nope"));
        class_2168 console = new class_2168(Host.SERVER, 4);
        // Suggestions match by prefix: "we" gives only Web Trap!, and "fi" completes the
        // subcommand.
        assertEquals(List.of("Web Trap!"), Host.DISPATCHER.getCompletionSuggestions("re fire we", console).list());
        assertEquals(List.of("fire"), Host.DISPATCHER.getCompletionSuggestions("re fi", console).list());
    }

    @Test
    void listShowsAllTwentyEventsWithTheirKind() {
        Host.command("re list");
        String out = Output.take();
        // Splitting with -1 keeps trailing empty pieces, so the count minus one is the number of
        // matches: 10 good and 10 bad.
        assertEquals(10, out.split("\\[GOOD] §e", -1).length - 1);
        assertEquals(10, out.split("\\[BAD] §e", -1).length - 1);
        assertTrue(out.contains("[GOOD] §eHealing Rain!") && out.contains("[BAD] §eFrozen!"));
    }

    @Test
    void configReloadReadsTheFileAgainOrKeepsTheSettingsOfAnEmptyOrBrokenOne() throws IOException {
        Files.writeString(FILE, "{\"eventIntervalSeconds\": 30}");
        Host.command("re config reload");
        assertTrue(Output.take().contains("Config reloaded! Interval: §e30s"));
        // 30 seconds × 20 = 600 ticks.
        assertEquals(600, RandomEventsConfig.get().getIntervalTicks());
        for (String broken : List.of("", "{\"eventIntervalSeconds\": 45,")) {
            // Gson returns null for the empty file and throws JsonParseException for the cut-off
            // one; load returns false in both cases and the 600-tick settings stay.
            Files.writeString(FILE, broken);
            Host.command("re config reload");
            assertTrue(Output.take().contains("Could not read the config file"), broken);
            assertEquals(600, RandomEventsConfig.get().getIntervalTicks());
        }
    }

    @Test
    void onlyPermissionLevelTwoAndUpMayUseRe() {
        // Level 1 is refused with IllegalArgumentException, while level 2 runs and returns 1.
        assertThrows(IllegalArgumentException.class, () -> Host.DISPATCHER.execute("re list", new class_2168(Host.SERVER, 1)));
        assertEquals(1, Host.DISPATCHER.execute("re list", new class_2168(Host.SERVER, 2)));
    }
}
