package net.minecraft;

/** Stand-in for Minecraft's blocks: air, stone (the flat world's ground), anvil, ice and cobweb. */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10535 = new class_2248("anvil");
    public static final class_2248 field_10110 = new class_2248("ice");
    public static final class_2248 field_10343 = new class_2248("cobweb");
}
