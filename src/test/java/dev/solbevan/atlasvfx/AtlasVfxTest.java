package dev.solbevan.atlasvfx;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import dev.architectury.event.events.client.ClientPlayerEvent;
import host.ExampleHost;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Starts the mod through its Fabric entrypoint in the example host and plays its commands. */
class AtlasVfxTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    @BeforeEach
    void quit() {
        ClientPlayerEvent.CLIENT_PLAYER_QUIT.invoker().quit(null);
    }

    /** Runs a command, then renders until a frame after the first draws nothing; each frame's layers. */
    static List<Map<class_1921, List<double[]>>> play(String line) {
        assertEquals(1, ExampleHost.run(line));
        var frames = new ArrayList<Map<class_1921, List<double[]>>>();
        for (int i = 0; ExampleHost.frame(i) || i == 0; i++, ExampleHost.tick()) frames.add(ExampleHost.CONSUMERS.drawn);
        return frames;
    }

    /** The vertices a frame drew in its one layer, keeping those of the given alpha when it is not 0. */
    static List<double[]> drawn(Map<class_1921, List<double[]>> frame, int alpha) {
        return frame.values().iterator().next().stream().filter(v -> alpha == 0 || (long) v[3] >>> 24 == alpha).toList();
    }

    static double size(List<double[]> vertices, int axis) {
        double[] extent = ExampleHost.extent(vertices);
        return extent[axis + 3] - extent[axis];
    }

    static int rgb(Map<class_1921, List<double[]>> frame) {
        return (int) ((long) drawn(frame, 0).get(0)[3] & 0xFFFFFF);
    }

    @Test
    void effectDrawsForItsTicksAndQuitClearsIt() {
        var slash = play("atlasvfx slash #2ee6e6");
        assertEquals(10, slash.size());
        assertEquals("[method_23580[minecraft:textures/atlas/particles.png]]", slash.get(0).keySet().toString());
        assertEquals(0x2EE6E6, rgb(slash.get(0)));
        ExampleHost.run("atlasvfx telegraph");
        quit();
        assertFalse(ExampleHost.frame(0));
    }

    @Test
    void layersAreCachedPerAtlasAndPutStateBack() {
        class_1921 layer = FxLayers.of(FxSpace.WORLD, new FxPass(FxBlend.EMISSIVE, AtlasRef.PARTICLE));
        assertSame(layer, FxLayers.emissive(AtlasRef.PARTICLE));
        assertNotSame(layer, FxLayers.emissive(AtlasRef.BLOCK));
        assertNull(FxLayers.of(FxSpace.SCREEN, new FxPass(FxBlend.RIFT, AtlasRef.PARTICLE)));
        var before = new HashMap<>(RenderSystem.STATE);
        class_765 lightmap = class_310.method_1551().field_1773.method_22974();
        layer.method_23516();
        assertTrue(lightmap.on && !before.equals(RenderSystem.STATE));
        layer.method_23518();
        assertFalse(lightmap.on);
        assertEquals(before, RenderSystem.STATE);
    }

    /** Which way a slash's full arc runs along x: from its first vertex to its last. */
    static double swing(String line) {
        List<double[]> arc = drawn(play(line).get(5), 0);
        return arc.get(0)[0] - arc.get(arc.size() - 1)[0];
    }

    @Test
    void slashSwingsInItsPlaneAlternatesAndFlashes() {
        List<double[]> horizontal = drawn(play("atlasvfx slash").get(5), 0);
        List<double[]> vertical = drawn(play("atlasvfx slash vertical").get(5), 0);
        assertTrue(size(horizontal, 0) > 4 && size(horizontal, 1) < 0.01);
        assertTrue(size(vertical, 1) > 4 && size(vertical, 0) < 0.01);
        assertTrue(swing("atlasvfx slash") * swing("atlasvfx slash") < 0);
        var flash = play("atlasvfx slash glow flash");
        assertEquals("[atlasvfx_world_emissive_particle]", flash.get(0).keySet().toString());
        assertEquals(0xB8C4D0, rgb(flash.get(5)));
        assertEquals(0xFFFFFF, rgb(flash.get(6)));
    }

    @Test
    void unknownOptionsFail() {
        for (String word : List.of("slash purple", "telegraph hexagon", "cone sideways")) {
            assertEquals(0, ExampleHost.run("atlasvfx " + word));
            assertTrue(ExampleHost.failure.startsWith("Unknown option: " + word.split(" ")[1] + " ("));
        }
    }

    @Test
    void telegraphLivesWindupAndHoldAndFillsByMode() {
        var ring = play("atlasvfx telegraph ring 20 #3399ff");
        assertEquals(26, ring.size());
        assertEquals("[atlasvfx_world_glow]", ring.get(0).keySet().toString());
        assertEquals(0x3399FF, rgb(ring.get(0)));
        assertEquals(10, size(drawn(ring.get(0), 0), 0), 0.01);
        // The fill has alpha 0x4D. Halfway, a circle's fill reaches half its radius; a cone's sweep,
        // aimed along +z, covers one side.
        assertEquals(3.5, size(drawn(play("atlasvfx telegraph").get(20), 0x4D), 0), 0.01);
        assertEquals(4.5, size(drawn(play("atlasvfx telegraph cone sweep").get(20), 0x4D), 0), 0.01);
        var pulse = play("atlasvfx telegraph pulse");
        assertEquals(7, size(drawn(pulse.get(3), (int) drawn(pulse.get(3), 0).get(0)[3] >>> 24), 0), 0.01);
        assertNotEquals(drawn(pulse.get(0), 0).get(0)[3], drawn(pulse.get(3), 0).get(0)[3]);
    }

    @Test
    void followingTelegraphMovesUntilItLocks() {
        double[] x = play("atlasvfx telegraph follow").stream().mapToDouble(f -> ExampleHost.extent(drawn(f, 0))[0]).toArray();
        assertEquals(1, x[20] - x[10], 0.01);
        assertEquals(0.1, x[30] - x[29], 0.01);
        assertEquals(x[30], x[45], 0.01);
    }

    @Test
    void coneMotesFlyWithinTheAngleAsFarAsTheReach() {
        class_243 mouth = class_310.method_1551().field_1724.method_33571().method_1023(0, 0.27, -0.6)
                .method_1020(ExampleHost.CAMERA.method_19326());
        var frames = play("atlasvfx cone narrow far #66ff66");
        assertEquals(18, frames.size());
        assertEquals(22, play("atlasvfx cone heavy").size());
        var colours = new HashSet<Integer>();
        for (var frame : frames.subList(1, 18)) {
            for (double[] v : drawn(frame, 0)) {
                double off = Math.hypot(v[0] - mouth.field_1352, v[1] - mouth.field_1351);
                assertTrue(off <= (v[2] - mouth.field_1350) * Math.tan(Math.toRadians(15)) + 0.2);
                colours.add((int) ((long) v[3] & 0xFFFFFF));
            }
        }
        assertTrue(colours.containsAll(List.of(0x66FF66, FxColor.mix(0x66FF66, 0xFFFFFF, 0.7F))));
        assertEquals(12, ExampleHost.extent(drawn(frames.get(17), 0))[5] - mouth.field_1350, 1.5);
    }
}
