package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

/** Stand-in for Brigadier's dispatcher: walks the literals; an argument takes the rest. */
public final class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", false);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = root;
        for (String rest = input.strip(); !rest.isEmpty(); ) {
            String[] words = rest.split("\\s+", 2);
            List<LiteralArgumentBuilder<S>> children = node.children;
            // Input that no child matches throws NoSuchElementException here, where Brigadier
            // throws CommandSyntaxException.
            node = children.stream().filter(c -> !c.argument && c.name.equals(words[0])).findFirst()
                    .orElseGet(() -> children.stream().filter(c -> c.argument).findFirst().orElseThrow());
            if (node.argument) arguments.put(node.name, rest);
            rest = node.argument || words.length < 2 ? "" : words[1];
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
