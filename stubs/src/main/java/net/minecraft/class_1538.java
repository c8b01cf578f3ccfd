package net.minecraft;

/** Stand-in for Minecraft's lightning bolt, cosmetic or not. */
public class class_1538 extends class_1297 {
    public boolean cosmetic;

    public class_1538(class_1299 type, class_3218 world) { super(type.name(), world, 0, 0, 0); }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; }
}
