package dev.solbevan.atlasvfx;

/** A live effect's age in ticks, from 0, and its last flash. */
public final class FxLife implements FxHandle {
    int age;
    /** Long ago, so a life never flashed is long past it. */
    private int flashedAt = -1000;

    public int age() {
        return age;
    }

    @Override
    public void flash() {
        flashedAt = age;
    }

    /**
     * 0 on the tick of a flash, and the age plus 1000 if never flashed.
     */
    public int sinceFlash() {
        return age - flashedAt;
    }
}
