package dev.solbevan.atlasvfx;

/** The share of their motes that effects spawn. */
public record FxDensity(float value) {
    /**
     * Keeps a count as it is, for motes already thinned by density.
     */
    public static final FxDensity FULL = new FxDensity(1);
}
