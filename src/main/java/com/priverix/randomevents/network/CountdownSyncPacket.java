/*
 * Carries a remaining tick count as a network payload: CODEC writes and reads the record's single
 * int, and TYPE, keyed by the mod id and "countdown_sync", identifies it.
 */
package com.priverix.randomevents.network;

import com.priverix.randomevents.RandomEventsMod;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CountdownSyncPacket(int ticksRemaining) implements class_8710 {
    public static final class_8710.class_9154<CountdownSyncPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655(RandomEventsMod.MOD_ID, "countdown_sync"));
    /**
     * Encoding reads the value through the ticksRemaining accessor, and decoding hands the read
     * int to the record constructor.
     */
    public static final class_9139<class_2540, CountdownSyncPacket> CODEC = class_9139.method_56434(
        class_9135.field_49675, CountdownSyncPacket::ticksRemaining, CountdownSyncPacket::new);

    /**
     * Returns the shared static TYPE, so every instance reports the same identifier.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
