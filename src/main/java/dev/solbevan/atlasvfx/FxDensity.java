package dev.solbevan.atlasvfx;

/** The share of their motes that effects spawn. */
public enum FxDensity {
    FULL(1);

    final float value;

    FxDensity(float value) {
        this.value = value;
    }
}
