package dev.solbevan.atlasvfx.telegraph;

import net.minecraft.class_243;

/** A ground shape: points by radial 0..1 out from its origin, and around 0..1 round or across it. */
public sealed interface TelegraphArea {

    class_243 origin();

    class_243 at(float radial, float around);

    record Circle(class_243 origin, float radius) implements TelegraphArea {
        @Override
        public class_243 at(float radial, float around) {
            // At radial 0 every point is the origin, so the centre quads fold to triangles.
            return step(origin, radial * radius, around * 360);
        }
    }

    record Ring(class_243 origin, float inner, float outer) implements TelegraphArea {
        @Override
        public class_243 at(float radial, float around) {
            return step(origin, inner + radial * (outer - inner), around * 360);
        }
    }

    record Cone(class_243 origin, float yaw, float length, float halfAngleDegrees) implements TelegraphArea {
        @Override
        public class_243 at(float radial, float around) {
            // Around 0.5 is the yaw; 0 and 1 are the yaw minus and plus the half-angle.
            return step(origin, radial * length, yaw + (around * 2 - 1) * halfAngleDegrees);
        }
    }

    record Line(class_243 origin, float yaw, float length, float halfWidth) implements TelegraphArea {
        @Override
        public class_243 at(float radial, float around) {
            // Out along the yaw by radial, then across at yaw + 90 by up to halfWidth each side.
            return step(step(origin, radial * length, yaw), (around * 2 - 1) * halfWidth, yaw + 90);
        }
    }

    /** {@code distance} blocks from {@code from} toward {@code yaw}, which is 0 at +z and 90 at -x. */
    private static class_243 step(class_243 from, float distance, float yaw) {
        // step(o, 2, 90) gives o minus 2 in x, and step(o, 2, 0) gives o plus 2 in z.
        double radians = Math.toRadians(yaw);
        return from.method_1023(Math.sin(radians) * distance, 0, -Math.cos(radians) * distance);
    }
}
