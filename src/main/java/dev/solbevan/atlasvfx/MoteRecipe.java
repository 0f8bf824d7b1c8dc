package dev.solbevan.atlasvfx;

import java.util.Random;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/**
 * A kind of mote: half-size and life in blocks and ticks, gravity and drag a tick, growth over its
 * life, how far life and speed stray, whether it fades, whether it keeps one random frame.
 */
public record MoteRecipe(FxSprite sprite, FxBlend blend, Motion motion, int colour, float size, int life,
        float gravity, float drag, float growth, float lifeJitter, float speedJitter, boolean fades,
        boolean randomFrame) {

    /**
     * A copy with only the colour changed.
     */
    public MoteRecipe tinted(int rgb) {
        return new MoteRecipe(sprite, blend, motion, rgb, size, life, gravity, drag, growth, lifeJitter,
                speedJitter, fades, randomFrame);
    }

    FxShape.Timed spawn(class_243 origin, class_243 aim, float reach, Random random) {
        // A life of 10 with lifeJitter 0.2 gives 8 to 12 ticks, and never fewer than 1.
        int ticks = Math.max(1, Math.round(life * (1 + lifeJitter * (random.nextFloat() * 2 - 1))));
        // Drag shrinks each step by (1 - drag), so a life's steps add up to the speed times this.
        double steps = drag == 0 ? ticks : (1 - Math.pow(1 - drag, ticks)) / drag;
        // A reach of 12 then needs about 1.84 a tick; gravity is not counted.
        double speed = reach / steps * (1 + speedJitter * (random.nextFloat() * 2 - 1));
        // Picked once at spawn and used for the whole life when randomFrame is set.
        float frame = random.nextFloat();
        return new FxShape.Timed() {
            private class_243 position = origin;
            private class_243 velocity = aim.method_1029().method_1021(speed);

            @Override
            public int ticks() {
                return ticks;
            }

            @Override
            public void tick(FxWorld world, FxLife life, float density) {
                // Moved before slowing, so the first tick covers the full start speed, as the step
                // sum assumes.
                position = position.method_1019(velocity);
                // Gravity is added after drag, so it is not slowed on the tick it is added.
                velocity = velocity.method_1021(1 - drag).method_1023(0, gravity, 0);
            }

            @Override
            public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
                // Reaches 1 only at the end of the last tick.
                float progress = (life.age() + tickDelta) / ticks;
                // Drawn ahead by tickDelta of the next move; size ends at 1 + growth times its
                // start, and alpha falls to 0 if it fades.
                painter.mote(new FxPass(blend, sprite.atlas()), sprite.frame(randomFrame ? frame : progress),
                        position.method_1019(velocity.method_1021(tickDelta)), size * (1 + growth * progress), colour,
                        fades ? 1 - progress : 1);
            }
        };
    }
}
