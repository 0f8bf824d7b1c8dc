package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.*;

/** Stand-in for the render state; {@link #STATE} starts as GL's defaults, culling on. */
public final class RenderSystem {
    public static final Map<String, Object> STATE = new HashMap<>(Map.of("blend", false, "depthTest", false,
            "depthFunc", 515, "depthMask", true, "cull", true, "blendFunc", "SRC_ALPHA ONE_MINUS_SRC_ALPHA"));

    public static class_5944 shader;
    public static class_2960 texture;

    public static void setShader(Supplier<class_5944> shader) { RenderSystem.shader = shader.get(); }
    /**
     * The unit is ignored and only one texture is kept, unlike Minecraft's RenderSystem, which
     * holds a texture per unit.
     */
    public static void setShaderTexture(int unit, class_2960 texture) { RenderSystem.texture = texture; }
    public static void enableBlend() { STATE.put("blend", true); }
    public static void disableBlend() { STATE.put("blend", false); }
    public static void blendFunc(class_4535 src, class_4534 dst) { STATE.put("blendFunc", src + " " + dst); }
    public static void defaultBlendFunc() { blendFunc(class_4535.SRC_ALPHA, class_4534.ONE_MINUS_SRC_ALPHA); }
    public static void enableDepthTest() { STATE.put("depthTest", true); }
    public static void disableDepthTest() { STATE.put("depthTest", false); }
    public static void depthFunc(int func) { STATE.put("depthFunc", func); }
    public static void depthMask(boolean mask) { STATE.put("depthMask", mask); }
    public static void enableCull() { STATE.put("cull", true); }
    public static void disableCull() { STATE.put("cull", false); }
}
