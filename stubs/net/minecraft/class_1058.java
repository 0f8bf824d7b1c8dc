package net.minecraft;

/** Stand-in for an atlas sprite. */
public record class_1058(float method_4594, float method_4577, float method_4593, float method_4575) {
}
