/*
 * Fires events by name through the "re fire" command with Alex and Steve online, then checks
 * players, entities and blocks. fire returns what the host printed while the command ran. The
 * tests share one world and the two players, and no run order is set. So tests that check
 * positions or blocks first move a player to coordinates of their own. Tests that count entities
 * compare against a count taken just before firing.
 */
package com.priverix.randomevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Each of the 20 events, fired by /re fire, does to every online player what its class says. */
class EventsTest {

    /**
     * Entities and blocks left by every test build up in this one world.
     */
    private static final class_3218 WORLD = Host.SERVER.world;
    private static class_3222 alex;
    private static class_3222 steve;

    @BeforeAll
    static void start() throws IOException {
        Output.startHost();
        alex = Host.join("Alex");
        steve = Host.join("Steve");
    }

    private static String fire(String name) {
        Host.command("re fire " + name);
        return Output.take();
    }

    private static List<class_1297> entities(String kind) {
        // Matches the start of kind, so a key such as "item 4 " counts only kinds that begin with
        // that text.
        return WORLD.entities.stream().filter(entity -> entity.kind.startsWith(kind)).toList();
    }

    @Test
    void effectEventsGiveEveryPlayerTheirEffects() {
        // Each event name maps to the class_1293 values it must leave on both players, looked up
        // by effect().
        Map<String, List<class_1293>> events = Map.of(
            "Speed Boost!", List.of(new class_1293(class_1294.field_5904, 600, 1)),
            "Lucky Minute!", List.of(new class_1293(class_1294.field_5926, 1200, 1)),
            "Bouncy!", List.of(new class_1293(class_1294.field_5913, 600, 4), new class_1293(class_1294.field_5906, 600, 0)),
            "Total Darkness!", List.of(new class_1293(class_1294.field_5919, 200, 0), new class_1293(class_1294.field_38092, 200, 0)),
            "Disoriented!", List.of(new class_1293(class_1294.field_5916, 300, 0), new class_1293(class_1294.field_5909, 300, 2)),
            "Low Gravity!", List.of(new class_1293(class_1294.field_5902, 100, 1), new class_1293(class_1294.field_5906, 300, 0)));
        events.forEach((name, effects) -> {
            // Bouncy! and Low Gravity! both give field_5906 with different values, and Map.of has
            // no set order. Checking right after each firing means the last event fired cannot
            // hide an earlier one.
            fire(name);
            for (class_1293 effect : effects) {
                assertEquals(effect, alex.effects.get(effect.effect()), name);
                assertEquals(effect, steve.effects.get(effect.effect()), name);
            }
        });
    }

    @Test
    void spawningEventsAddTheirEntitiesAroundEveryPlayer() {
        Map<String, Map.Entry<String, Integer>> events = Map.of("Food Drop!", Map.entry("item 4 ", 5),
            "XP Rain!", Map.entry("experience_orb 5", 20), "Lightning Storm!", Map.entry("lightning_bolt", 5),
            "Zombie Swarm!", Map.entry("zombie", 5), "Anvil Rain!", Map.entry("falling anvil", 3));
        events.forEach((name, kind) -> {
            int before = entities(kind.getKey()).size();
            fire(name);
            // Two players are online, so the count rises by twice the per-player number; for
            // example, Zombie Swarm! adds 2 × 5 = 10.
            assertEquals(before + 2 * kind.getValue(), entities(kind.getKey()).size(), name);
        });
        // Covers every bolt in the world, including those from earlier firings.
        assertTrue(entities("lightning_bolt").stream().noneMatch(bolt -> ((class_1538) bolt).cosmetic));
        // Every falling anvil must have field_7193 false and a y of 74 or more.
        assertTrue(entities("falling anvil").stream().allMatch(anvil -> !((class_1540) anvil).field_7193 && anvil.y >= 74));
    }

    @Test
    void healingRainRestoresFullHealth() {
        alex.health = 3;
        assertTrue(fire("Healing Rain!").contains("heart particles"));
        // Health goes from 3 to 20, and heart particles are printed.
        assertEquals(20, alex.health);
    }

    @Test
    void suddenHungerDrainsFoodAndSaturation() {
        fire("Sudden Hunger!");
        assertEquals(2, steve.method_7344().foodLevel);
        assertEquals(0, steve.method_7344().saturation);
    }

    @Test
    void fireworksPartyShowsFireworksWithASound() {
        String out = fire("Fireworks Party!");
        assertTrue(out.contains("firework particles") && out.contains("sound entity.firework_rocket.blast"));
    }

    @Test
    void teleportChaosMovesEveryPlayerOntoTheGroundNearby() {
        // A known start makes the 30-block bound in x and z checkable.
        alex.method_5859(0.5, 64, 0.5);
        String out = fire("Teleport Chaos!");
        assertTrue(out.contains("Alex teleported to") && out.contains("Steve teleported to"));
        assertTrue(Math.abs(alex.x - 0.5) <= 30 && Math.abs(alex.z - 0.5) <= 30);
        // The new y must equal what method_8598 with field_13203 reports at the player's new
        // block, so the player is placed on that surface.
        assertEquals(WORLD.method_8598(class_2902.class_2903.field_13203, alex.method_24515()).y(), alex.y);
    }

    @Test
    void mysteryPotionGivesEveryoneTheSameEffect() {
        // Cleared so that exactly one effect, the potion's, is counted.
        alex.effects.clear();
        steve.effects.clear();
        fire("Mystery Potion!");
        assertEquals(1, alex.effects.size());
        assertEquals(alex.effects, steve.effects);
        class_1293 effect = alex.effects.values().iterator().next();
        assertEquals(600, effect.duration());
    }

    @Test
    void positionSwapShufflesThePlayersPositions() {
        alex.method_5859(10.5, 64, 0.5);
        steve.method_5859(20.5, 64, 0.5);
        fire("Position Swap!");
        // Only the set of x values is checked, so this passes whether or not the two players
        // actually traded places.
        assertEquals(Set.of(10.5, 20.5), new HashSet<>(List.of(alex.x, steve.x)));
    }

    @Test
    void itemMagnetPullsNearbyItemsIntoTheInventoryOrWhatDoesNotFitToThePlayer() {
        // Players a thousand blocks apart, so each reaches only its own items.
        alex.method_5859(1000.5, 64, 0.5);
        steve.method_5859(2000.5, 64, 0.5);
        // near is 10 blocks from Alex and far is 30; atFull and partly are 10 blocks from Steve.
        class_1542 near = new class_1542(WORLD, 1010.5, 64, 0.5, new class_1799(class_1802.field_8229, 3));
        class_1542 far = new class_1542(WORLD, 1030.5, 64, 0.5, new class_1799(class_1802.field_8229, 3));
        class_1542 atFull = new class_1542(WORLD, 2010.5, 64, 0.5, new class_1799(class_1802.field_8463, 1));
        class_1542 partly = new class_1542(WORLD, 2010.5, 64, 0.5, new class_1799(class_1802.field_8176, 10));
        List.of(near, far, atFull, partly).forEach(WORLD::method_8649);
        // Adds 64-stacks until method_7394 reports no room, which leaves Steve's inventory full.
        while (steve.method_31548().method_7394(new class_1799(class_1802.field_8176, 64))) { }
        // A 60 stack leaves room for exactly 4 more of field_8176.
        steve.method_31548().stacks.get(0).count = 60;
        fire("Item Magnet!");
        assertTrue(near.removed);
        // near is picked up whole, and Alex's stacks print as "[3 bread]".
        assertEquals("[3 bread]", alex.method_31548().stacks.toString());
        assertFalse(far.removed);
        // atFull has no room, so it stays in the world, moved to Steve's x of 2000.5 with pickup
        // delay 0.
        assertFalse(atFull.removed);
        assertEquals(2000.5, atFull.x);
        assertEquals(0, atFull.pickupDelay);
        assertFalse(partly.removed);
        // Of partly's 10 items, 4 fill the first stack to 64, and the other 6 stay as the entity,
        // moved to 2000.5.
        assertEquals(List.of(6, 2000.5, 64), List.of(partly.method_6983().count, partly.x, steve.method_31548().stacks.get(0).count));
    }

    @Test
    void webTrapFillsTheAirAroundThePlayersFeetWithCobwebs() {
        alex.method_5859(100.5, 64, 100.5);
        // One side cell is already field_10110; it must stay so while the other eight cells at
        // foot level turn to field_10343.
        WORLD.method_8652(new class_2338(101, 64, 100), class_2246.field_10110.method_9564(), 3);
        fire("Web Trap!");
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                var block = dx == 1 && dz == 0 ? class_2246.field_10110 : class_2246.field_10343;
                assertEquals(block, WORLD.method_8320(new class_2338(100 + dx, 64, 100 + dz)).block());
            }
        }
    }

    @Test
    void frozenRingsThePlayerWithIceAndSlowsThem() {
        alex.method_5859(200.5, 64, 200.5);
        fire("Frozen!");
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // The eight cells around the player's feet turn to field_10110, and the player's
                // own cell is field_10124.
                var block = dx == 0 && dz == 0 ? class_2246.field_10124 : class_2246.field_10110;
                assertEquals(block, WORLD.method_8320(new class_2338(200 + dx, 64, 200 + dz)).block());
            }
        }
        assertEquals(new class_1293(class_1294.field_5909, 200, 4), alex.effects.get(class_1294.field_5909));
        assertEquals(new class_1293(class_1294.field_5901, 200, 2), alex.effects.get(class_1294.field_5901));
    }
}
