package unnamed;

import java.util.Comparator;

/**
 * Hilfsklasse zum Bilden einer verketteten Sortierung.
 */
final class ChainedComparator implements Comparator<Action> {

    // Array aus Vergleichern
    final Comparator[] comparators;

    ChainedComparator() {
        // Order matters: the primary order decides first, the others only break ties.
        this.comparators = new Comparator[] {
                ActionBar.PRIMARY_ORDER,
                ActionBar.SECONDARY_ORDER,
                ActionBar.TERTIARY_ORDER
        };
    }

    @Override
    public int compare(Action p1, Action p2) {
        // Der erste Vergleicher, der nicht 0 liefert, entscheidet.
        int result = 0;
        int index = 0;
        // Stops at the first non-zero result, so later comparators run only on ties; returns 0 if
        // all agree.
        while (result == 0 && index < this.comparators.length) {
            result = this.comparators[index++].compare(p1, p2);
        }
        return result;
    }
}
