package net.minecraft;

/** Stand-in for Minecraft's registry entry: the value it holds. */
public record class_6880<T>(T value) {}
