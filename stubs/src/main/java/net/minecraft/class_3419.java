package net.minecraft;

/** Stand-in for Minecraft's sound categories: a name each. */
public final class class_3419 {
    public static final String field_15251 = "hostile", field_15248 = "players";
}
