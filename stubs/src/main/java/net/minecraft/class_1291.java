package net.minecraft;

/** Stand-in for Minecraft's status effect: a name. */
public record class_1291(String name) {}
