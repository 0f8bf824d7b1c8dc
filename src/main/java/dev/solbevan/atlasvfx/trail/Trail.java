package dev.solbevan.atlasvfx.trail;

import dev.solbevan.atlasvfx.*;

import java.util.Random;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/** A ribbon along an arc: it grows to the blade while it swings, then fades; white-hot after a flash. */
public record Trail(SweepFrameSource source, ArcSweep arc, int swingTicks, int fadeTicks, TrailStyle style)
        implements FxShape.Timed {

    /** Ticks a flash takes to cool back to the trail's colour. */
    private static final int FLASH_TICKS = 3;

    /** The seed varies the reach by up to 5% either way. */
    public static Trail slash(SweepFrameSource source, float reach, float halfAngle, boolean backhand,
            ArcSweep.Plane plane, int swingTicks, int fadeTicks, TrailStyle style, long seed) {
        // vary lies in [0.95, 1.05).
        float vary = 0.95F + 0.1F * new Random(seed).nextFloat();
        return new Trail(source, new ArcSweep(reach * vary, halfAngle, backhand, plane), swingTicks, fadeTicks, style);
    }

    @Override
    public int ticks() {
        return swingTicks + fadeTicks;
    }

    @Override
    public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
        float time = life.age() + tickDelta;
        // The blade reaches the arc's end on the last swing tick; the ribbon then fades to nothing.
        float swing = Math.min(1, (time + 1) / swingTicks);
        // Alpha holds at 1 until the swing's last tick, then drops; with fadeTicks 3, the last
        // tick starts at 0.25.
        float alpha = Math.min(1, (ticks() - time) / (fadeTicks + 1));
        // 0 ticks after a flash gives white, 1 gives two thirds white, and 3 or more gives the
        // style colour.
        int rgb = FxColor.mix(style.colour(), 0xFFFFFF, Math.max(0, 1 - (float) life.sinceFlash() / FLASH_TICKS));
        FxPass pass = new FxPass(style.blend(), style.sprite().atlas());
        // The sprite frame runs over the whole life, fade included.
        class_2960 sprite = style.sprite().frame(time / ticks());
        // Read every frame, so the ribbon follows its source.
        SweepFrameSource.Frame frame = source.frame();
        float inner = arc.reach() - style.width();
        // 16 quads at full swing, fewer while the swing grows, and never fewer than 1.
        int segments = Math.max(1, Math.round(16 * swing));
        for (int i = 0; i < segments; i++) {
            float from = swing * i / segments;
            float to = swing * (i + 1) / segments;
            painter.quad(pass, sprite, rgb, alpha, arc.point(frame, from, inner), arc.point(frame, from, arc.reach()),
                    arc.point(frame, to, arc.reach()), arc.point(frame, to, inner));
        }
    }
}
