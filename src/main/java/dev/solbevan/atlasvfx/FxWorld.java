/*
 * Keeps the running effects in one shared list: play adds a shape with a fresh life, and tick
 * steps and ages each one, dropping those whose age reaches their tick count. render draws what is
 * left through one painter a frame.
 */
package dev.solbevan.atlasvfx;

import java.util.*;

import net.minecraft.*;

/** The live effects. */
public final class FxWorld {

    private static final FxWorld INSTANCE = new FxWorld();

    private record Live(FxShape.Timed shape, FxLife life, float density) {}

    private final List<Live> live = new ArrayList<>();

    private FxWorld() {}

    public static FxWorld get() {
        return INSTANCE;
    }

    public FxHandle play(FxShape.Timed shape, FxDensity density) {
        FxLife life = new FxLife();
        live.add(new Live(shape, life, density.value()));
        return life;
    }

    public void add(FxShape.Timed shape, FxDensity density) {
        play(shape, density);
    }

    public void tick(class_310 client) {
        // Over a copy, so what is added while ticking (motes) starts on the next tick.
        for (Live shape : List.copyOf(live)) {
            shape.shape.tick(this, shape.life, shape.density);
            shape.life.age++;
        }
        // A 4-tick shape ticks at ages 0 to 3 and is dropped once its age is 4; a shape of 0 ticks
        // still ticks once.
        live.removeIf(shape -> shape.life.age >= shape.shape.ticks());
    }

    public void clear() {
        live.clear();
    }

    public void render(class_4597 consumers, class_243 camera, float tickDelta) {
        FxPainter painter = new FxPainter(consumers, camera);
        class_638 world = class_310.method_1551().field_1687;
        live.forEach(shape -> shape.shape.draw(painter, world, shape.life, tickDelta));
    }
}
