/*
 * Builds slash trails with a lit blend, the eight-frame particle sweep run and a 0.9-block ribbon.
 */
package dev.solbevan.atlasvfx.trail;

import dev.solbevan.atlasvfx.*;

/** Ready trail styles. */
public final class TrailStyles {

    private TrailStyles() {}

    public static TrailStyle slash(int rgb) {
        return new TrailStyle(FxBlend.LIT, FxSprite.particleRun("sweep", 8), rgb, 0.9F);
    }
}
