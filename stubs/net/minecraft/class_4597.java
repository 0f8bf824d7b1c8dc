package net.minecraft;

import java.util.*;

/** Stand-in for the vertex consumers a frame draws into. */
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Stand-in for the frame's batch: records each layer's vertices; a draw runs its start and end. */
    final class class_4598 implements class_4597, class_4588 {
        private Map<class_1921, List<double[]>> open = new LinkedHashMap<>();
        private List<double[]> buffer;
        /** What the last draw drew: per layer, its vertices as x, y, z and ARGB colour. */
        public Map<class_1921, List<double[]>> drawn = Map.of();

        public class_4588 getBuffer(class_1921 layer) {
            buffer = open.computeIfAbsent(layer, l -> new ArrayList<>());
            return this;
        }

        public class_4588 method_22912(double x, double y, double z) {
            buffer.add(new double[] {x, y, z, 0});
            return this;
        }

        public class_4588 method_1336(int r, int g, int b, int a) {
            buffer.get(buffer.size() - 1)[3] = (a & 0xFFL) << 24 | r << 16 | g << 8 | b;
            return this;
        }

        public class_4588 method_22913(float u, float v) { return this; }
        public class_4588 method_22916(int light) { return this; }
        public void method_1344() {}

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
