package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

/** Stand-in for Brigadier's builders: a literal, or a greedy string argument. */
public final class LiteralArgumentBuilder<S> {
    public final String name;
    public final boolean argument;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public ToIntFunction<CommandContext<S>> command;

    /**
     * Brigadier's constructor is protected and takes only the literal; here a flag marks an
     * argument.
     */
    public LiteralArgumentBuilder(String name, boolean argument) {
        this.name = name;
        this.argument = argument;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}
