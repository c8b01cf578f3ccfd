package net.minecraft;

/** Stand-in for Minecraft's item: a name. */
public record class_1792(String name) {}
