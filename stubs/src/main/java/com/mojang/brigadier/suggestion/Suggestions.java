package com.mojang.brigadier.suggestion;

import java.util.List;

/** Stand-in for Brigadier's suggestions. */
public record Suggestions(List<String> list) {}
