package net.minecraft;

/** Stand-in for Minecraft's spawn reasons. */
public enum class_3730 { field_16467 }
