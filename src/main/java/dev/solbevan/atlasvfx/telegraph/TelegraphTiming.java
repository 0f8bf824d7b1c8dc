package dev.solbevan.atlasvfx.telegraph;

/** The world tick a telegraph starts, its windup, then ticks held at full strength. */
public record TelegraphTiming(long start, int windup, int hold) {

    /**
     * now is a world tick, the same count that lockAt in following uses.
     */
    public static TelegraphTiming starting(long now, int windup, int hold) {
        return new TelegraphTiming(now, windup, hold);
    }
}
