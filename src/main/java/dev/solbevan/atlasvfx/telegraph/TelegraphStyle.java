package dev.solbevan.atlasvfx.telegraph;

/** A telegraph's colour (0xRRGGBB) and how its fill shows the windup. */
public record TelegraphStyle(int colour, FillMode mode) {

    /**
     * SWEEP on a line fills along its length, the same as GROW.
     */
    public enum FillMode {
        /** Grows out from the centre. */
        GROW,
        /** Sweeps across the angle, or along a line. */
        SWEEP,
        /** The whole area, alpha pulsing. */
        PULSE
    }

    public TelegraphStyle withMode(FillMode mode) {
        return new TelegraphStyle(colour, mode);
    }
}
