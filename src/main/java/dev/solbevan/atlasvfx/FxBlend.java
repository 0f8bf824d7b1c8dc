package dev.solbevan.atlasvfx;

/** How a pass blends: see {@link FxLayers#of}. */
public enum FxBlend {
    /**
     * A blend with no world layer makes FxPainter skip the quad.
     */
    LIT, EMISSIVE, GLOW, RIFT
}
