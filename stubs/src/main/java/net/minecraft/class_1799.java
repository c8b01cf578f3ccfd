package net.minecraft;

/** Stand-in for Minecraft's item stack: an item and a count, which an insert into an inventory takes from. */
public class class_1799 {
    public final class_1792 item;
    public int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 method_7972() { return new class_1799(item, count); }

    public boolean method_7960() { return count <= 0; }

    @Override public String toString() { return count + " " + item.name(); }
}
