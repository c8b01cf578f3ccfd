/*
 * Resolves event message keys in two ways: getComponent passes the key to class_2561.method_43471,
 * while getPlain looks it up in a fixed English table that a static initializer fills once when
 * the class loads.
 */
package com.priverix.randomevents.lang;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2561;

public class LangManager {

    public static class_2561 getComponent(String key) {
        return class_2561.method_43471(key);
    }

    public static String getPlain(String key) {
        // Falls back to the key itself, so getPlain("event.unknown") returns "event.unknown"
        // rather than null.
        return PLAIN.getOrDefault(key, key);
    }

    /**
     * Nothing shown writes to this map after the static block.
     */
    private static final Map<String, String> PLAIN = new HashMap<>();
    static {
        // Prefixes end with a space so a title can follow directly: "[GOOD] " plus "Healing Rain!"
        // gives "[GOOD] Healing Rain!".
        PLAIN.put("event.good_prefix", "[GOOD] ");
        PLAIN.put("event.bad_prefix", "[BAD] ");
        PLAIN.put("event.healing_rain", "Healing Rain!");
        PLAIN.put("event.food_drop", "Food Drop!");
        PLAIN.put("event.speed_boost", "Speed Boost!");
        PLAIN.put("event.xp_rain", "XP Rain!");
        PLAIN.put("event.lucky_minute", "Lucky Minute!");
        PLAIN.put("event.teleport_chaos", "Teleport Chaos!");
        PLAIN.put("event.item_magnet", "Item Magnet!");
        PLAIN.put("event.bouncy", "Bouncy!");
        PLAIN.put("event.fireworks", "Fireworks Party!");
        PLAIN.put("event.random_potion", "Mystery Potion!");
        PLAIN.put("event.lightning_storm", "Lightning Storm!");
        PLAIN.put("event.sudden_hunger", "Sudden Hunger!");
        PLAIN.put("event.total_darkness", "Total Darkness!");
        PLAIN.put("event.zombie_swarm", "Zombie Swarm!");
        PLAIN.put("event.disoriented", "Disoriented!");
        PLAIN.put("event.swap_positions", "Position Swap!");
        PLAIN.put("event.anvil_rain", "Anvil Rain!");
        PLAIN.put("event.gravity_flip", "Low Gravity!");
        PLAIN.put("event.web_trap", "Web Trap!");
        PLAIN.put("event.freeze", "Frozen!");
    }
}
