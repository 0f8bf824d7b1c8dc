package dev.solbevan.atlasvfx;

import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

/** Something {@link FxWorld} ticks, then ages, and draws each frame. */
public interface FxShape {
    /**
     * Runs before FxWorld raises the age, so the first tick sees age 0; by default it does
     * nothing.
     */
    default void tick(FxWorld world, FxLife life, float density) {
    }

    void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta);

    /** A shape that lives {@link #ticks()} ticks. */
    interface Timed extends FxShape {
        int ticks();
    }
}
