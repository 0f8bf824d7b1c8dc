package net.minecraft;

/** Stand-in for a texture. */
public abstract class class_1044 {
}
