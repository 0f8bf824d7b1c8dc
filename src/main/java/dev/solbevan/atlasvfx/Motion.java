package dev.solbevan.atlasvfx;

import net.minecraft.class_243;

/** How a mote's velocity changes each tick. */
public enum Motion {
    /** Out along the start velocity, slowed by drag, pulled down by gravity. */
    BURST;

    class_243 next(class_243 velocity, MoteRecipe recipe) {
        return velocity.method_1021(1 - recipe.drag()).method_1023(0, recipe.gravity(), 0);
    }
}
