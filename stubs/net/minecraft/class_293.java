package net.minecraft;

/** Stand-in for a vertex format. */
public final class class_293 {
    public enum class_5596 { field_27382 }
}
