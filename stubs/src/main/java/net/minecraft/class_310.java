package net.minecraft;

/** Stand-in for Minecraft's game client: the local player (null outside a world), a text renderer and the open screen. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_3222 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void execute(Runnable task) { task.run(); }
}
