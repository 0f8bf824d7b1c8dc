package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's greedy string argument. */
public final class StringArgumentType {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }

    /**
     * Absent argument gives null; Brigadier throws.
     */
    public static String getString(CommandContext<?> context, String name) { return context.arguments().get(name); }
}
