package host;

import com.mojang.brigadier.CommandDispatcher;
import dev.architectury.event.events.client.*;
import dev.architectury.event.events.client.ClientCommandRegistrationEvent.ClientCommandSourceStack;
import java.util.List;
import java.util.stream.IntStream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;

/**
 * Stand-in for the game and Fabric Loader, as an example; its player walks 0.1 blocks a tick along
 * +x from the origin, where the camera stays. Runs each argument as a command, then prints a frame
 * a tick until one draws nothing.
 */
public final class ExampleHost {
    public static final class_4597.class_4598 CONSUMERS = new class_4597.class_4598();
    public static String failure;
    private static final CommandDispatcher<ClientCommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_4184 CAMERA = new class_4184();

    public static void main(String[] lines) throws Exception {
        start();
        for (String line : lines) System.out.println(line + " -> " + run(line) + (failure == null ? "" : ": " + failure));
        for (int frame = 0; frame(frame) || frame == 0; frame++) tick();
    }

    public static void start() throws Exception {
        CLIENT.method_1531().method_4616(class_1059.field_17898, new class_1059(IntStream.range(0, 16)
                .mapToObj(i -> new class_2960("minecraft", (i < 8 ? "generic_" : "sweep_") + i % 8)).toArray(class_2960[]::new)));
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724 = new class_746();
        CAMERA.pos = CLIENT.field_1724.pos;
        String mod = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes the one class in a client array written exactly this way; Fabric Loader parses the
        // JSON and runs every client entrypoint, while here several entries or other spacing leave
        // no match and Class.forName fails.
        Class<?> entrypoint = Class.forName(mod.replaceAll("(?s).*\"client\": \\[\"([^\"]+)\"].*", "$1"));
        ((ClientModInitializer) entrypoint.getConstructor().newInstance()).onInitializeClient();
        ClientCommandRegistrationEvent.EVENT.invoker().register(COMMANDS, null);
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(CLIENT.field_1724);
    }

    public static int run(String line) {
        failure = null;
        return COMMANDS.execute(line, new ClientCommandSourceStack() {
            public void arch$sendFailure(class_2561 message) { failure = message.method_10851(); }
            public class_746 arch$getPlayer() { return CLIENT.field_1724; }
            public class_638 arch$getLevel() { return CLIENT.field_1687; }
        });
    }

    public static void tick() {
        CLIENT.field_1687.time++;
        CLIENT.field_1724.pos = CLIENT.field_1724.pos.method_1023(-0.1, 0, 0);
        ClientTickEvent.CLIENT_POST.invoker().tick(CLIENT);
    }

    /** Draws a frame into {@link #CONSUMERS}; true if it drew anything. */
    public static boolean frame(int number) {
        // Fires with tick delta 0 and a camera left at the origin, while the game passes the
        // partial tick.
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderContext(CONSUMERS, CAMERA, 0));
        CONSUMERS.method_22993();
        CONSUMERS.drawn.forEach((layer, buffer) -> {
            double[] e = extent(buffer.vertices);
            System.out.printf("frame %d %s: %d vertices, first #%08X, x %.2f..%.2f y %.2f..%.2f z %.2f..%.2f%n", number,
                    layer, buffer.vertices.size(), (long) buffer.vertices.get(0)[3], e[0], e[3], e[1], e[4], e[2], e[5]);
        });
        return !CONSUMERS.drawn.isEmpty();
    }

    /** Min x, y, z, then max. */
    public static double[] extent(List<double[]> vertices) {
        double[] e = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
        for (double[] v : vertices) {
            for (int i = 0; i < 3; i++) {
                e[i] = Math.min(e[i], v[i]);
                e[i + 3] = Math.max(e[i + 3], v[i]);
            }
        }
        return e;
    }
}
