package net.minecraft;

/** Stand-in for Minecraft's entity attributes: max health. */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = new class_6880<>(new class_1320("max_health", 20));
}
