package dev.solbevan.atlasvfx.trail;

import dev.solbevan.atlasvfx.*;

/** A trail's blend, sprite run, colour (0xRRGGBB) and ribbon width in blocks. */
public record TrailStyle(FxBlend blend, FxSprite sprite, int colour, float width) {

    /**
     * A copy with only the blend changed.
     */
    public TrailStyle withBlend(FxBlend blend) {
        return new TrailStyle(blend, sprite, colour, width);
    }
}
