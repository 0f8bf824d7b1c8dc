package dev.solbevan.atlasvfx.trail;

import net.minecraft.class_243;

/** An arc from -halfAngle to +halfAngle degrees round the look, mirrored for a backhand. */
public record ArcSweep(float reach, float halfAngle, boolean backhand, Plane plane) {

    public enum Plane {
        HORIZONTAL, VERTICAL
    }

    public class_243 point(SweepFrameSource.Frame frame, float progress, float distance) {
        // A halfAngle of 60 at progress 0.25 gives -30 degrees, or +30 for a backhand.
        double angle = Math.toRadians(halfAngle * (progress * 2 - 1) * (backhand ? -1 : 1));
        class_243 look = frame.look().method_1029();
        // Right of the look; crossed with the look again it turns to the look's up.
        class_243 side = look.method_1036(new class_243(0, 1, 0)).method_1029();
        if (plane == Plane.VERTICAL) side = side.method_1036(look);
        // Cos along the look and sin to the side, so every point lies distance from the origin.
        return frame.origin().method_1019(look.method_1021(Math.cos(angle) * distance))
                .method_1019(side.method_1021(Math.sin(angle) * distance));
    }
}
