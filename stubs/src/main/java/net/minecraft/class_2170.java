package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.function.Predicate;

/** Stand-in for Minecraft's command manager: node builders and the permission check. */
public final class class_2170 {
    /** The game-master permission level. */
    public static final int field_31839 = 2;

    public static ArgumentBuilder<class_2168> method_9247(String name) { return ArgumentBuilder.literal(name); }

    public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) { return ArgumentBuilder.argument(name, type); }

    /** Whether a source has at least this permission level. */
    public static Predicate<class_2168> method_71774(int level) { return source -> source.permissionLevel() >= level; }
}
