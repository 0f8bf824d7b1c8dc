package dev.solbevan.atlasvfx;

/** A blend and the atlas its sprites lie on. */
public record FxPass(FxBlend kind, AtlasRef atlas) {}
