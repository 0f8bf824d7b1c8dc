package dev.solbevan.atlasvfx;

/** Reaches a played effect; a flash brightens it for a few ticks. */
public interface FxHandle {
    /**
     * Marks the current age; a later flash restarts the count.
     */
    void flash();
}
