package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's player inventory: 36 slots, one stack each; an insert prints a line. */
public class class_1661 {
    private final class_3222 player;
    public final List<class_1799> stacks = new ArrayList<>();

    class_1661(class_3222 player) { this.player = player; }

    /** Inserts the stack into a free slot; false when none is left. */
    public boolean method_7394(class_1799 stack) {
        if (stacks.size() >= 36) return false;
        stacks.add(stack);
        System.out.println(stack + " inserted into " + player + "'s inventory");
        return true;
    }
}
