package dev.solbevan.atlasvfx;

/** 0xRRGGBB colours. */
public final class FxColor {

    private FxColor() {}

    /** Each channel {@code t} of the way from {@code from} to {@code to}. */
    public static int mix(int from, int to, float t) {
        int mixed = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            int a = from >> shift & 0xFF;
            // With t 0.5, 0x000000 to 0xFFFFFF gives 0x808080, as 127.5 rounds up.
            mixed |= Math.round(a + ((to >> shift & 0xFF) - a) * t) << shift;
        }
        return mixed;
    }
}
