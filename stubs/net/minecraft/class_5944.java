package net.minecraft;

/** Stand-in for a shader. */
public final class class_5944 {
}
