/*
 * Picks the numbered frame of a sprite run that matches a share of its life.
 */
package dev.solbevan.atlasvfx;

import net.minecraft.class_2960;

/** Frames {@code name_0 .. name_(frames - 1)} on an atlas. */
public record FxSprite(AtlasRef atlas, String name, int frames) {

    public static FxSprite particleRun(String name, int frames) {
        return new FxSprite(AtlasRef.PARTICLE, name, frames);
    }

    public class_2960 frame(float progress) {
        // With 8 frames, progress 0.5 gives name_4; progress 1 would give 8, which is clamped to
        // name_7.
        return new class_2960("minecraft", name + "_" + Math.min(frames - 1, (int) (progress * frames)));
    }
}
