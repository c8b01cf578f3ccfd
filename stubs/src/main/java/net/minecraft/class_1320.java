package net.minecraft;

/** Stand-in for Minecraft's entity attribute: a name and its value. */
public record class_1320(String name, double defaultValue) {}
