package dev.solbevan.atlasvfx.telegraph;

/** A telegraph's colour (0xRRGGBB) and how its fill shows the windup. */
public record TelegraphStyle(int colour, FillMode mode) {

    public enum FillMode {
        /** Grows out from the centre over the windup. */
        GROW,
        /** Sweeps across the shape's angle, or along a line's length. */
        SWEEP,
        /** Fills the whole area with a pulsing alpha. */
        PULSE
    }

    public TelegraphStyle withMode(FillMode mode) {
        return new TelegraphStyle(colour, mode);
    }
}
