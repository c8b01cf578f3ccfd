package com.priverix.randomevents;

/** Simple state holder for the current countdown tick value. */
public class CountdownState {
    private static int ticksRemaining = -1;

    public static void set(int ticks) {
        ticksRemaining = ticks;
    }

    public static int get() {
        return ticksRemaining;
    }
}
