package com.mojang.brigadier.arguments;

/** Stand-in for Brigadier's argument type: reads its value from the rest of the input. */
public interface ArgumentType<T> {
    T parse(String rest);
}
