package dev.solbevan.atlasvfx.trail;

import dev.solbevan.atlasvfx.FxBlend;
import dev.solbevan.atlasvfx.FxSprite;

/** Ready trail styles. */
public final class TrailStyles {

    private TrailStyles() {
    }

    /** A sword slash: the game's sweep frames in the lit pass. */
    public static TrailStyle slash(int rgb) {
        return new TrailStyle(FxBlend.LIT, FxSprite.particleRun("sweep", 8), rgb, 0.9F);
    }
}
