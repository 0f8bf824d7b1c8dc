package com.mojang.brigadier;

/** Stand-in for a Brigadier command. */
public interface Command<S> {
    int run(com.mojang.brigadier.context.CommandContext<S> context);
}
