package net.minecraft;

/** Stand-in for Minecraft's render tick counter. */
public class class_9779 {}
