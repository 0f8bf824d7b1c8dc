package dev.solbevan.atlasvfx;

import java.util.Random;

import net.minecraft.class_243;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

/** Effects made of motes. */
public final class FxShapes {

    private FxShapes() {
    }

    /**
     * A breath cone: for 4 ticks (8 at tier 2) it spawns, per recipe of the style, 2 motes a tick
     * (4 at tier 2) times the density at {@code origin}, each aimed within {@code halfAngle} degrees
     * of {@code direction} and fast enough to cover about {@code reach} blocks in its life.
     */
    public static FxShape.Timed cone(FxStyle style, class_243 origin, class_243 direction, float halfAngle,
            float reach, int tier, long seed) {
        Random random = new Random(seed);
        int scale = tier >= 2 ? 2 : 1;
        class_243 forward = direction.method_1029();
        class_243 side = forward.method_1036(new class_243(0, 1, 0)).method_1029();
        class_243 up = side.method_1036(forward);
        return new FxShape.Timed() {
            @Override
            public int ticks() {
                return 4 * scale;
            }

            @Override
            public void tick(FxWorld world, FxLife life, float density) {
                for (MoteRecipe recipe : style.recipes()) {
                    for (int i = Math.round(2 * scale * density); i > 0; i--) {
                        double tilt = Math.toRadians(halfAngle) * random.nextDouble();
                        double turn = 2 * Math.PI * random.nextDouble();
                        class_243 aim = forward.method_1021(Math.cos(tilt))
                                .method_1019(side.method_1021(Math.sin(tilt) * Math.cos(turn)))
                                .method_1019(up.method_1021(Math.sin(tilt) * Math.sin(turn)));
                        world.add(recipe.spawn(origin, aim, reach, random), FxDensity.FULL);
                    }
                }
            }

            @Override
            public void draw(FxPainter painter, @Nullable class_638 world, FxLife life, float tickDelta) {
            }
        };
    }
}
