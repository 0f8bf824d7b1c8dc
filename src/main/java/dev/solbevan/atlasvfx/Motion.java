package dev.solbevan.atlasvfx;

/** How a mote moves. */
public enum Motion {
    /** Out along its start velocity, slowed by its drag and pulled down by its gravity each tick. */
    BURST
}
