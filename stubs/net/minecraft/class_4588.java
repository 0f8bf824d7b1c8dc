package net.minecraft;

/** Stand-in for a vertex consumer: keeps each vertex as x, y, z and ARGB colour. */
public final class class_4588 {
    public final java.util.List<double[]> vertices = new java.util.ArrayList<>();

    public class_4588 method_22912(double x, double y, double z) {
        vertices.add(new double[] {x, y, z, 0});
        return this;
    }

    public class_4588 method_1336(int r, int g, int b, int a) {
        vertices.get(vertices.size() - 1)[3] = (a & 0xFFL) << 24 | r << 16 | g << 8 | b;
        return this;
    }

    /**
     * Ignores UV and light, which the game stores.
     */
    public class_4588 method_22913(float u, float v) { return this; }
    public class_4588 method_22916(int light) { return this; }
    public void method_1344() {}
}
