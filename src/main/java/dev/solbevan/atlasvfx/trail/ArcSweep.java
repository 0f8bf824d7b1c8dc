package dev.solbevan.atlasvfx.trail;

import net.minecraft.class_243;

/**
 * A swing's geometry: an arc from -halfAngle to +halfAngle degrees (mirrored for a backhand) around
 * the look direction, out to {@code reach} blocks, in a horizontal or vertical plane.
 */
public record ArcSweep(float reach, float halfAngle, boolean backhand, Plane plane) {

    private static final class_243 UP = new class_243(0, 1, 0);

    public enum Plane {
        HORIZONTAL, VERTICAL
    }

    /** The point at {@code progress} 0..1 along the arc, {@code distance} blocks from the frame's origin. */
    public class_243 point(SweepFrameSource.Frame frame, float progress, float distance) {
        double angle = Math.toRadians(halfAngle * (progress * 2 - 1) * (backhand ? -1 : 1));
        class_243 look = frame.look().method_1029();
        // Right of the look; crossed with the look again it turns to the look's up.
        class_243 side = look.method_1036(UP).method_1029();
        if (plane == Plane.VERTICAL) side = side.method_1036(look);
        return frame.origin().method_1019(look.method_1021(Math.cos(angle) * distance))
                .method_1019(side.method_1021(Math.sin(angle) * distance));
    }
}
