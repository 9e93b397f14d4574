/*
 * Orders actions by ActionBar sort value, highest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Vergleicht Aktionen absteigend nach ihrem Sortierwert.
 */
final class ReverseOrderComparator implements Comparator<Action> {
    @Override
    public int compare(Action p1, Action p2) {
        // With p1 at 3 and p2 at 5 the difference is 2, so 1 is returned and p1 sorts after p2.
        int result = ActionBar.getSortValue(p2) - ActionBar.getSortValue(p1);
        if (result < 0)
            return -1;
        if (result > 0)
            return 1;
        return 0;
    }
}
