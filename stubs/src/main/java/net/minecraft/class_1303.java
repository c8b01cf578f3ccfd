package net.minecraft;

/** Stand-in for Minecraft's experience orb. */
public class class_1303 extends class_1297 {
    public class_1303(class_3218 world, double x, double y, double z, int amount) { super("experience_orb " + amount, world, x, y, z); }
}
