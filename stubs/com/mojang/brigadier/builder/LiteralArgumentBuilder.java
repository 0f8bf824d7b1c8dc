package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;

/** Stand-in for Brigadier's node builders: a literal, or a greedy string argument of that name. */
public final class LiteralArgumentBuilder<S> {
    public final String name;
    public final boolean argument;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;

    public LiteralArgumentBuilder(String name, boolean argument) {
        this.name = name;
        this.argument = argument;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
