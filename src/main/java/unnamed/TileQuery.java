/*
 * Declares queries over a grid: overall bounds, per-state values, per-state-and-index checks and
 * numbers, completion and emptiness flags, a reset, and an optional marker lookup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TileQuery {

    Grid getGrid();

    boolean isBlocked(@NotNull GuildStatus state);

    long getLowerBound();

    /**
     * The state may be null here, unlike in isBlocked.
     */
    long getCostAt(@Nullable GuildStatus state);

    long getUpperBound();

    long getWeightAt(@Nullable GuildStatus state);

    long getMidBound();

    long getTimeAt(@Nullable GuildStatus state);

    boolean isOpenAt(@NotNull GuildStatus id, int pos);

    long getDistanceAt(@NotNull GuildStatus id, int pos);

    boolean isVisitedAt(@NotNull GuildStatus id, int pos);

    boolean isReachableAt(@NotNull GuildStatus state, int cellId);

    long getHeuristicAt(@NotNull GuildStatus state, int position);

    boolean isClosedAt(@NotNull GuildStatus state, int indexA);

    boolean isLockedAt(@NotNull GuildStatus state, int indexB);

    boolean isComplete();

    boolean isEmpty();

    void reset();

    /**
     * May return null, so callers must check the result.
     */
    @Nullable
    EventTarget getMarker(@NotNull GuildStatus state, int index);
}
