package net.minecraft;

/** Stand-in for Minecraft's particle types: a name each. */
public final class class_2398 {
    public static final String field_11237 = "large_smoke", field_11248 = "firework", field_11201 = "heart", field_11211 = "happy_villager";
}
