/*
 * Maps an effect pass, given as a kind plus an atlas, and a space to the render layer it is drawn
 * with. The untextured glow layers are built once at class init. The atlas-bound emissive and
 * screen layers are created on first request and stored in arrays indexed by AtlasRef.index(), so
 * each atlas and variant reuses one instance. WorldLayer and ScreenLayer wrap the caller's shader
 * setup with fixed blend, depth and cull state, and restore that state on teardown.
 */
package dev.solbevan.atlasvfx;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.jetbrains.annotations.Nullable;

/**
 * Render-layer factories for world and screen passes. Atlas-bound layers are built
 * lazily and cached per atlas (see {@link AtlasRef}).
 */
public final class FxLayers {

    private FxLayers() {
    }

    /** One slot per known atlas, sized once at class init. */
    private static final int ATLASES = AtlasRef.values().size();

    /**
     * Its setup binds only the shader and its reset is empty; WorldLayer adds the blend, depth and
     * cull state around both.
     */
    private static final class_1921 WORLD_GLOW = new WorldLayer("atlasvfx_world_glow",
            class_290.field_1576,
            () -> {
                RenderSystem.setShader(class_757::method_34540);
            }, () -> {
    });

    /**
     * Additive, with no atlas texture bound.
     */
    private static final class_1921 SCREEN_GLOW = new ScreenLayer("atlasvfx_screen_glow",
            class_290.field_1576, true,
            () -> RenderSystem.setShader(class_757::method_34540));

    // Built lazily per atlas.
    private static final class_1921[] WORLD_EMISSIVE = new class_1921[ATLASES];
    /**
     * Each slot stays null until the matching factory builds that atlas's layer.
     */
    private static final class_1921[] SCREEN_EMISSIVE = new class_1921[ATLASES];
    private static final class_1921[] SCREEN_LIT = new class_1921[ATLASES];

    /** The layer for drawing a pass, or {@code null} for a rift pass outside the world. */
    @Nullable
    public static class_1921 of(FxSpace space, FxPass pass) {
        AtlasRef atlas = pass.atlas();
        return switch (pass.kind()) {
            // World LIT passes use the game's own factory with the atlas texture and are not
            // cached here.
            case LIT -> space == FxSpace.WORLD
                    ? class_1921.method_23580(atlas.texture())
                    : screenLit(atlas);
            case EMISSIVE -> space == FxSpace.WORLD
                    ? emissive(atlas)
                    : screenEmissive(atlas);
            // Glow ignores the pass's atlas.
            case GLOW -> space == FxSpace.WORLD ? WORLD_GLOW : SCREEN_GLOW;
            // Callers must handle null for a rift pass in screen space.
            case RIFT -> space == FxSpace.WORLD ? class_1921.method_23574() : null;
        };
    }

    /**
     * Additive, unculled, depth-tested but not depth-written world layer bound to the
     * given atlas, with the lightmap on while it draws.
     */
    public static class_1921 emissive(AtlasRef atlas) {
        class_1921 layer = WORLD_EMISSIVE[atlas.index()];
        if (layer == null) {
            // The atlas name is in the layer name, so each atlas gets a distinct layer, such as
            // "atlasvfx_world_emissive_particle".
            layer = new WorldLayer("atlasvfx_world_emissive_" + atlas.name(),
                    class_290.field_1584, () -> {
                RenderSystem.setShader(class_757::method_34546);
                RenderSystem.setShaderTexture(0, atlas.texture());
                class_310.method_1551().field_1773.method_22974().method_3316();
            }, () -> class_310.method_1551().field_1773.method_22974().method_3315());
            // Storing the layer means each later call returns this same instance.
            WORLD_EMISSIVE[atlas.index()] = layer;
        }
        return layer;
    }

    /** The additive, untextured world glow layer. */
    public static class_1921 glow() {
        return WORLD_GLOW;
    }

    private static class_1921 screenEmissive(AtlasRef atlas) {
        class_1921 layer = SCREEN_EMISSIVE[atlas.index()];
        if (layer == null) {
            layer = new ScreenLayer("atlasvfx_screen_emissive_" + atlas.name(),
                    class_290.field_1575, true, () -> {
                RenderSystem.setShader(class_757::method_34543);
                RenderSystem.setShaderTexture(0, atlas.texture());
            });
            SCREEN_EMISSIVE[atlas.index()] = layer;
        }
        return layer;
    }

    private static class_1921 screenLit(AtlasRef atlas) {
        class_1921 layer = SCREEN_LIT[atlas.index()];
        if (layer == null) {
            layer = new ScreenLayer("atlasvfx_screen_lit_" + atlas.name(),
                    class_290.field_1575, false, () -> {
                RenderSystem.setShader(class_757::method_34543);
                RenderSystem.setShaderTexture(0, atlas.texture());
            });
            SCREEN_LIT[atlas.index()] = layer;
        }
        return layer;
    }

    /** World pass: additive, depth-tested without depth writes, unculled. */
    private static final class WorldLayer extends class_1921 {

        WorldLayer(String tag, class_293 format, Runnable setup, Runnable reset) {
            // Both subclasses pass draw mode field_27382, a buffer size of 4096 and two false
            // flags. The caller's setup runs first, so its shader and texture are bound before the
            // shared state is set.
            super(tag, format, class_293.class_5596.field_27382, 4096, false, false, () -> {
                setup.run();
                RenderSystem.enableBlend();
                // SRC_ALPHA with ONE adds the colour scaled by its alpha, so overlapping effects
                // brighten rather than cover each other.
                RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE);
                RenderSystem.enableDepthTest();
                // 515 is GL_LEQUAL.
                RenderSystem.depthFunc(515);
                // With depth writes off, these quads are still hidden by nearer scene geometry but
                // do not hide each other.
                RenderSystem.depthMask(false);
                RenderSystem.disableCull();
            }, () -> {
                RenderSystem.enableCull();
                RenderSystem.depthMask(true);
                RenderSystem.disableDepthTest();
                RenderSystem.depthFunc(515);
                RenderSystem.defaultBlendFunc();
                RenderSystem.disableBlend();
                reset.run();
            });
        }
    }

    /** Screen pass, additive or with the default blend. */
    private static final class ScreenLayer extends class_1921 {

        ScreenLayer(String tag, class_293 format, boolean additive, Runnable setup) {
            super(tag, format, class_293.class_5596.field_27382, 4096, false, false, () -> {
                setup.run();
                RenderSystem.enableBlend();
                // Screen layers set no depth state, only blend and cull.
                if (additive) {
                    RenderSystem.blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE);
                } else {
                    RenderSystem.defaultBlendFunc();
                }
                RenderSystem.disableCull();
            }, () -> {
                RenderSystem.enableCull();
                RenderSystem.defaultBlendFunc();
                RenderSystem.disableBlend();
            });
        }
    }
}
