package net.minecraft;

/** Stand-in for Minecraft's item entity: a stack lying in the world, with a pickup delay. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public int pickupDelay;

    public class_1542(class_3218 world, double x, double y, double z, class_1799 stack) {
        super("item " + stack, world, x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    public void method_6982(int ticks) { pickupDelay = ticks; }
}
