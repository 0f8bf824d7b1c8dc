package com.mojang.brigadier.context;

/** Stand-in for a Brigadier command context. */
public record CommandContext<S>(S getSource, java.util.Map<String, String> arguments) {
}
