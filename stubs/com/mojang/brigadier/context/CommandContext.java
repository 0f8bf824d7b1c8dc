package com.mojang.brigadier.context;

/** Stand-in for a Brigadier command context: the source and the arguments by name. */
public record CommandContext<S>(S getSource, java.util.Map<String, String> arguments) {
}
