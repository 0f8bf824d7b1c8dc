package com.mojang.blaze3d.platform;

/** Stand-in for GL blend factors. */
public final class GlStateManager {
    public enum class_4535 { SRC_ALPHA }

    public enum class_4534 { ONE, ONE_MINUS_SRC_ALPHA }
}
