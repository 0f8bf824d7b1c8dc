package dev.solbevan.atlasvfx.telegraph;

import dev.solbevan.atlasvfx.*;

import java.util.function.LongFunction;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/** The area's outline and a fill for the windup's progress, flat on the ground, where {@code origin} says. */
public record Telegraph(TelegraphArea area, TelegraphTiming timing, TelegraphStyle style,
        LongFunction<class_243> origin) implements FxShape.Timed {

    /**
     * Glow blend on the particle atlas; fills pass no sprite, so they are untextured.
     */
    private static final FxPass PASS = new FxPass(FxBlend.GLOW, AtlasRef.PARTICLE);
    /** Outline width, as a share of each range. */
    private static final float EDGE = 0.03F;

    public static Telegraph fixed(TelegraphArea area, TelegraphTiming timing, TelegraphStyle style) {
        // The origin never moves, so the shift is only the lift.
        return new Telegraph(area, timing, style, now -> area.origin());
    }

    /** Moves with {@code anchor} until world tick {@code lockAt}, then stays. */
    public static Telegraph following(TelegraphArea area, TelegraphTiming timing, TelegraphStyle style,
            TelegraphAnchor anchor, long lockAt) {
        // One cell the lambda keeps; it holds the last anchor position read.
        class_243[] held = {area.origin()};
        // At lockAt itself it still follows; after that it keeps the last position read, or the
        // area origin if none was read.
        return new Telegraph(area, timing, style, now -> now > lockAt ? held[0] : (held[0] = anchor.position()));
    }

    @Override
    public int ticks() {
        // Progress stays at 1 through the hold.
        return timing.windup() + timing.hold();
    }

    @Override
    public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
        // Lifted 0.02 so it does not flicker into the ground.
        class_243 shift = origin.apply(timing.start() + life.age()).method_1020(area.origin()).method_1023(0, -0.02, 0);
        float time = life.age() + tickDelta;
        float progress = Math.min(1, time / timing.windup());
        boolean pulse = style.mode() == TelegraphStyle.FillMode.PULSE;
        // A line's length is its radial range, so a line sweeps the way the others grow.
        boolean across = style.mode() == TelegraphStyle.FillMode.SWEEP && !(area instanceof TelegraphArea.Line);
        // GROW fills radial 0 to progress. SWEEP fills around 0 to progress at full depth. PULSE
        // fills the whole area, with alpha from 0.1 to 0.4 over about 12.6 ticks.
        fill(painter, shift, 0, pulse || across ? 1 : progress, 0, across ? progress : 1,
                pulse ? 0.25F + 0.15F * (float) Math.sin(time * 0.5F) : 0.3F);
        // This is the outer band. For a ring, the next is its inner band; for a circle, it is a
        // small disc at the centre.
        fill(painter, shift, 1 - EDGE, 1, 0, 1, 0.8F);
        fill(painter, shift, 0, EDGE, 0, 1, 0.8F);
        // A circle or ring closes on itself; only a cone or line has side edges.
        if (area instanceof TelegraphArea.Cone || area instanceof TelegraphArea.Line) {
            fill(painter, shift, 0, 1, 0, EDGE, 0.8F);
            fill(painter, shift, 0, 1, 1 - EDGE, 1, 0.8F);
        }
    }

    private void fill(FxPainter painter, class_243 shift, float radial0, float radial1, float around0, float around1,
            float alpha) {
        // A full turn takes 32 quads and a 0.03 band takes 1; a width of 0, as in a sweep at
        // progress 0, draws nothing.
        int steps = (int) Math.ceil((around1 - around0) * 32);
        for (int i = 0; i < steps; i++) {
            float a = around0 + (around1 - around0) * i / steps;
            float b = around0 + (around1 - around0) * (i + 1) / steps;
            // Corners go round in order: inner a, outer a, outer b, inner b.
            painter.quad(PASS, null, style.colour(), alpha, area.at(radial0, a).method_1019(shift),
                    area.at(radial1, a).method_1019(shift), area.at(radial1, b).method_1019(shift),
                    area.at(radial0, b).method_1019(shift));
        }
    }
}
