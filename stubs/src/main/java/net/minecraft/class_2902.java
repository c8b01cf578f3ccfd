package net.minecraft;

/** Stand-in for Minecraft's heightmap: its types. */
public final class class_2902 {
    public enum class_2903 { field_13197, field_13203 }
}
