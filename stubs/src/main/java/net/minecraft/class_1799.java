package net.minecraft;

/** Stand-in for Minecraft's item stack. */
public record class_1799(class_1792 item, int count) {
    public class_1799 method_7972() { return new class_1799(item, count); }

    @Override public String toString() { return count + " " + item.name(); }
}
