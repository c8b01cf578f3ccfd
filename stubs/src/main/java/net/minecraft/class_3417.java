package net.minecraft;

/** Stand-in for Minecraft's sound events: a name each. */
public final class class_3417 {
    public static final String field_38062 = "entity.warden.heartbeat", field_15174 = "entity.zombie.ambient", field_14917 = "entity.firework_rocket.blast";
}
