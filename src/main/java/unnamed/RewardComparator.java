package unnamed;

import java.util.Comparator;

/**
 * Orders the rewards of a RewardList by the level they need, lowest first.
 */
final class RewardComparator implements Comparator<CellTarget> {
    @Override
    public int compare(final CellTarget first, final CellTarget second) {
        // Integer.compare gives 0 for equal levels and cannot overflow as a subtraction could.
        return Integer.compare(first.getLevel(), second.getLevel());
    }
}
