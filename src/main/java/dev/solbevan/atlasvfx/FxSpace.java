package dev.solbevan.atlasvfx;

/** Where a pass draws. */
public enum FxSpace {
    /**
     * FxPainter draws only to WORLD; SCREEN has no layer for RIFT.
     */
    WORLD, SCREEN
}
