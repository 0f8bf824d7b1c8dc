package dev.solbevan.atlasvfx;

import java.util.Random;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/** Effects made of motes. */
public final class FxShapes {

    private FxShapes() {}

    /** For 4 ticks, 8 at tier 2, spawns 2 motes a recipe a tick, 4 at tier 2, times the density. */
    public static FxShape.Timed cone(FxStyle style, class_243 origin, class_243 direction, float halfAngle,
            float reach, int tier, long seed) {
        // Seeded, so one seed gives the same motes every time.
        Random random = new Random(seed);
        int scale = tier >= 2 ? 2 : 1;
        class_243 forward = direction.method_1029();
        double spread = Math.tan(Math.toRadians(halfAngle));
        return new FxShape.Timed() {
            @Override
            public int ticks() {
                return 4 * scale;
            }

            @Override
            public void tick(FxWorld world, FxLife life, float density) {
                for (MoteRecipe recipe : style.recipes()) {
                    // Density 0.2 at tier 1 rounds 0.4 down to 0, so that tick spawns no motes.
                    for (int i = Math.round(2 * scale * density); i > 0; i--) {
                        // Off the axis at right angles, by at most the half-angle's tangent.
                        class_243 off = forward.method_1036(new class_243(random.nextGaussian(), random.nextGaussian(),
                                random.nextGaussian()).method_1029()).method_1021(spread * random.nextDouble());
                        // The count is already thinned by density, so each mote is added at full.
                        // Motes added here start ticking on the next FxWorld tick.
                        world.add(recipe.spawn(origin, forward.method_1019(off), reach, random), FxDensity.FULL);
                    }
                }
            }

            // The cone draws nothing itself; only its motes show.
            @Override
            public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
            }
        };
    }
}
