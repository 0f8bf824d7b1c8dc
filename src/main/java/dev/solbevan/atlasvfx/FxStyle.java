/*
 * Groups an effect's colours and its mote recipes.
 */
package dev.solbevan.atlasvfx;

import java.util.*;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

/** An effect's colours and up to five mote recipes. */
public record FxStyle(int colour, int hot, MoteRecipe spark, MoteRecipe core, MoteRecipe trail,
        @Nullable MoteRecipe smoke, @Nullable MoteRecipe embers, int smokeColour, boolean lingers) {

    /**
     * Keeps the declared order and drops any null; the cone spawns each recipe's motes in turn.
     */
    List<MoteRecipe> recipes() {
        return Stream.of(spark, core, trail, smoke, embers).filter(Objects::nonNull).toList();
    }
}
