package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's player inventory: 36 slots of up to 64 items each; an insert prints a line. */
public class class_1661 {
    private final class_3222 player;
    public final List<class_1799> stacks = new ArrayList<>();

    class_1661(class_3222 player) { this.player = player; }

    /** Tops up stacks of the same item to 64, then puts the rest in a free slot; the stack keeps what did not fit; true if any went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.count;
        for (class_1799 slot : stacks) {
            int moved = slot.item.equals(stack.item) ? Math.min(64 - slot.count, stack.count) : 0;
            slot.count += moved;
            stack.count -= moved;
        }
        if (stack.count > 0 && stacks.size() < 36) {
            // The whole stack fills one slot here, even above 64, while Minecraft caps each slot
            // at the item's maximum count.
            stacks.add(stack.method_7972());
            stack.count = 0;
        }
        if (stack.count == before) return false;
        System.out.println(before - stack.count + " " + stack.item.name() + " inserted into " + player + "'s inventory");
        return true;
    }
}
