package unnamed;

import java.util.Comparator;

/**
 * The kind of a dungeon ladder (ArcadeDungeonLadderHandler makes SURVIVAL ladders), with the
 * order its results are kept in. No file gives a result's score, so every result compares equal
 * and a ladder keeps its results in the order they came (SortedArrayList puts an equal one after the
 * others), the order the server sends them in.
 */
public enum LadderType {
    SURVIVAL;

    /**
     * Returning 0 for every pair makes a stable sort keep arrival order.
     */
    private static final Comparator<LadderResult> ARRIVAL_ORDER = (first, second) -> 0;

    public Comparator<LadderResult> getComparator() {
        return ARRIVAL_ORDER;
    }
}
