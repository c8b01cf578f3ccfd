package net.minecraft;

/** Stand-in for Minecraft's status effect instance. */
public record class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
    @Override public String toString() { return effect.value().name() + " " + (amplifier + 1) + " for " + duration / 20 + "s"; }
}
