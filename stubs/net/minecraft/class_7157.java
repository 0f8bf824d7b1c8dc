package net.minecraft;

/** Stand-in for the command build context. */
public final class class_7157 {
}
