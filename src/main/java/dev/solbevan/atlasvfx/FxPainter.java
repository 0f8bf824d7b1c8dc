package dev.solbevan.atlasvfx;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/** Writes one frame's quads into the world layers of {@link FxLayers}, relative to the camera. */
public final class FxPainter {

    /** Full block and sky light, so effects glow in the dark. */
    private static final int FULL_BRIGHT = 0xF000F0;

    private final class_4597 consumers;
    private final class_243 camera;

    /**
     * Made by FxWorld.render once a frame, for that frame's camera.
     */
    FxPainter(class_4597 consumers, class_243 camera) {
        this.consumers = consumers;
        this.camera = camera;
    }

    /** A square {@code 2 * size} wide around {@code centre}, facing the camera. */
    public void mote(FxPass pass, class_2960 sprite, class_243 centre, float size, int rgb, float alpha) {
        // Runs from the camera to the centre, and both sides are square to it, so the mote faces
        // the camera.
        class_243 view = centre.method_1020(camera);
        class_243 right = view.method_1036(new class_243(0, 1, 0)).method_1029().method_1021(size);
        class_243 up = right.method_1036(view).method_1029().method_1021(size);
        class_243 left = centre.method_1020(right);
        class_243 far = centre.method_1019(right);
        // Corners stay in world space; quad takes the camera off each one.
        quad(pass, sprite, rgb, alpha, left.method_1020(up), left.method_1019(up), far.method_1019(up), far.method_1020(up));
    }

    /** Colour 0xRRGGBB, alpha 0..1; untextured without a sprite; skipped without layer or atlas. */
    public void quad(FxPass pass, @Nullable class_2960 sprite, int rgb, float alpha, class_243... corners) {
        class_1921 layer = FxLayers.of(FxSpace.WORLD, pass);
        class_1059 atlas = pass.atlas().loaded();
        if (layer == null || atlas == null) return;
        class_1058 uv = sprite == null ? null : atlas.method_4608(sprite);
        class_4588 buffer = consumers.getBuffer(layer);
        // Only the first four corners are drawn; fewer than four throws.
        for (int i = 0; i < 4; i++) {
            class_243 at = corners[i].method_1020(camera);
            buffer.method_22912(at.field_1352, at.field_1351, at.field_1350)
                    .method_1336(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF, Math.round(alpha * 255));
            // Without a sprite, only position and colour are written: no texture and no light.
            if (uv != null) {
                // Corners 0 and 1 take one u edge and 2 and 3 the other; 0 and 3 share a v edge,
                // so corners must go round the square.
                buffer.method_22913(i < 2 ? uv.method_4594() : uv.method_4577(),
                        i == 0 || i == 3 ? uv.method_4593() : uv.method_4575()).method_22916(FULL_BRIGHT);
            }
            buffer.method_1344();
        }
    }
}
