package net.minecraft;

import java.util.*;

/** Stand-in for a frame's vertex consumers. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Stand-in for the frame's batch: a draw runs each used layer's start and end. */
    final class class_4598 implements class_4597 {
        private Map<class_1921, class_4588> open = new LinkedHashMap<>();
        /** What the last draw drew, per layer. */
        public Map<class_1921, class_4588> drawn = Map.of();

        public class_4588 getBuffer(class_1921 layer) { return open.computeIfAbsent(layer, l -> new class_4588()); }

        /**
         * Runs start and end only; the game also uploads vertices.
         */
        public void method_22993() {
            open.keySet().forEach(layer -> {
                layer.method_23516();
                layer.method_23518();
            });
            drawn = open;
            open = new LinkedHashMap<>();
        }
    }
}
