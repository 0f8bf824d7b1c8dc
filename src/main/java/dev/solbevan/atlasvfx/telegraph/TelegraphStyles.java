/*
 * Gives telegraph styles in one colour with the GROW fill; withMode swaps the fill.
 */
package dev.solbevan.atlasvfx.telegraph;

/** Ready telegraph styles, growing by default. */
public final class TelegraphStyles {

    public static final TelegraphStyle DANGER = of(0xE03030);

    private TelegraphStyles() {}

    public static TelegraphStyle of(int rgb) {
        return new TelegraphStyle(rgb, TelegraphStyle.FillMode.GROW);
    }
}
