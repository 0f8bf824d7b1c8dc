package dev.solbevan.atlasvfx;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import dev.architectury.event.events.client.ClientPlayerEvent;
import host.ExampleHost;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Starts the mod through its Fabric entrypoint in the example host, whose camera is at the origin. */
class AtlasVfxTest {
    record Frame(String layer, List<double[]> vertices) {
        /** Of the vertices at the given alpha, or of all for 0. */
        double size(int axis, int alpha) {
            // v[3] packs the colour as ARGB. extent gives the minimums at 0..2 and the maximums at
            // 3..5.
            double[] e = ExampleHost.extent(vertices.stream().filter(v -> alpha == 0 || (long) v[3] >>> 24 == alpha).toList());
            return e[axis + 3] - e[axis];
        }

        public String toString() {
            // The layer, then the RGB of its first vertex.
            return layer + " " + Long.toHexString((long) vertices.get(0)[3] & 0xFFFFFF);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    /** Clears the world, runs a command, then renders until a frame after the first draws nothing. */
    static List<Frame> play(String line) {
        // Quitting clears the live effects, so each play starts empty.
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().quit(null);
        // A command that runs gives 1; a refused one gives 0 and leaves its message in failure.
        assertEquals(1, ExampleHost.run(line));
        var frames = new ArrayList<Frame>();
        // frame tells whether anything drew, but frame 0 always counts; a tick follows each frame,
        // and each layer drawn adds its own Frame.
        for (int i = 0; ExampleHost.frame(i) || i == 0; i++, ExampleHost.tick()) {
            ExampleHost.CONSUMERS.drawn.forEach((layer, buffer) -> frames.add(new Frame(layer.toString(), buffer.vertices)));
        }
        return frames;
    }

    @Test
    void effectDrawsForItsTicksAndQuitClearsIt() {
        var slash = play("atlasvfx slash #2ee6e6");
        assertEquals(10, slash.size());
        assertEquals("method_23580[minecraft:textures/atlas/particles.png] 2ee6e6", slash.get(0).toString());
        ExampleHost.run("atlasvfx telegraph");
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().quit(null);
        // The telegraph just started is cleared too.
        assertFalse(ExampleHost.frame(0));
        assertEquals(0, ExampleHost.run("atlasvfx cone -12345"));
        assertEquals("Unknown option: -12345 (narrow, wide, far, heavy, #RRGGBB)", ExampleHost.failure);
    }

    @Test
    void layersAreCachedPerAtlasAndPutStateBack() {
        class_1921 layer = FxLayers.of(FxSpace.WORLD, new FxPass(FxBlend.EMISSIVE, AtlasRef.PARTICLE));
        // of and emissive give the one cached layer for each blend and atlas.
        assertSame(layer, FxLayers.emissive(AtlasRef.PARTICLE));
        assertNotSame(layer, FxLayers.emissive(AtlasRef.BLOCK));
        assertNull(FxLayers.of(FxSpace.SCREEN, new FxPass(FxBlend.RIFT, AtlasRef.PARTICLE)));
        var before = new HashMap<>(RenderSystem.STATE);
        class_765 lightmap = class_310.method_1551().field_1773.method_22974();
        // Starting a layer turns the lightmap on and changes state; ending it must undo both.
        layer.method_23516();
        assertTrue(lightmap.on && !before.equals(RenderSystem.STATE));
        layer.method_23518();
        assertFalse(lightmap.on);
        assertEquals(before, RenderSystem.STATE);
    }

    @Test
    void slashSwingsInItsPlaneAlternatesAndFlashes() {
        // Vertices 0 and 63 are the two ends of 16 quads.
        List<double[]> forehand = play("atlasvfx slash").get(5).vertices();
        List<double[]> backhand = play("atlasvfx slash").get(5).vertices();
        // Each play flips the backhand, so the arcs run opposite ways along x.
        assertTrue((forehand.get(0)[0] - forehand.get(63)[0]) * (backhand.get(0)[0] - backhand.get(63)[0]) < 0);
        Frame vertical = play("atlasvfx slash vertical").get(5);
        // A vertical swing spans over 4 in y and stays flat in x.
        assertTrue(vertical.size(1, 0) > 4 && vertical.size(0, 0) < 0.01);
        var flash = play("atlasvfx slash glow flash");
        assertEquals("atlasvfx_world_emissive_particle b8c4d0", flash.get(5).toString());
        assertEquals("atlasvfx_world_emissive_particle ffffff", flash.get(6).toString());
    }

    @Test
    void telegraphLivesWindupAndHoldAndFillsByMode() {
        var ring = play("atlasvfx telegraph ring 20 #3399ff");
        assertEquals(26, ring.size());
        assertEquals("atlasvfx_world_glow 3399ff", ring.get(0).toString());
        // The fill's alpha is 0x4D. Halfway, a circle's reaches half the radius; a cone's sweep, along
        // +z, covers one side.
        assertEquals(3.5, play("atlasvfx telegraph").get(20).size(0, 0x4D), 0.01);
        assertEquals(4.5, play("atlasvfx telegraph cone sweep").get(20).size(0, 0x4D), 0.01);
    }

    @Test
    void followingTelegraphMovesUntilItLocks() {
        double[] x = play("atlasvfx telegraph follow").stream().mapToDouble(f -> ExampleHost.extent(f.vertices())[0]).toArray();
        assertEquals(1, x[20] - x[10], 0.01);
        // x rises 0.1 a frame up to frame 30, then stays locked.
        assertEquals(0.1, x[30] - x[29], 0.01);
        assertEquals(x[30], x[45], 0.01);
    }

    @Test
    void coneMotesFlyWithinTheAngleAsFarAsTheReach() {
        var frames = play("atlasvfx cone narrow far #66ff66");
        assertEquals(17, frames.size());
        assertEquals("atlasvfx_world_emissive_particle 66ff66", frames.get(0).toString());
        // In the last frame, the last motes, out of the mouth 0.6 ahead, near the end of their life.
        Frame last = frames.get(16);
        assertEquals(12.6, ExampleHost.extent(last.vertices())[5], 1.5);
        assertTrue(last.size(0, 0) < 24 * Math.tan(Math.toRadians(15)) && last.size(1, 0) < 24 * Math.tan(Math.toRadians(15)));
        assertEquals(21, play("atlasvfx cone heavy").size());
    }
}
