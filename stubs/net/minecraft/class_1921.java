package net.minecraft;

/** Stand-in for a render layer; the game's own are cached. */
public class class_1921 {
    private static final java.util.Map<String, class_1921> GAME = new java.util.HashMap<>();
    private final String name;
    private final Runnable start, end;

    public class_1921(String name, class_293 format, class_293.class_5596 mode, int size, boolean crumbling,
            boolean translucent, Runnable start, Runnable end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public static class_1921 method_23580(class_2960 texture) { return game("method_23580[" + texture + "]"); }
    public static class_1921 method_23574() { return game("method_23574"); }

    private static class_1921 game(String name) {
        // Game layers here do nothing on start and end; the game's set render state.
        return GAME.computeIfAbsent(name, n -> new class_1921(n, null, null, 0, false, false, () -> {}, () -> {}));
    }

    public void method_23516() { start.run(); }
    public void method_23518() { end.run(); }

    @Override
    public String toString() { return name; }
}
