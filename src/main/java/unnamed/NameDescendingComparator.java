/*
 * Orders actions by name in reverse lexicographic order by swapping the arguments.
 */
package unnamed;

import java.util.Comparator;

final class NameDescendingComparator implements Comparator<Action> {
    @Override
    public int compare(Action p1, Action p2) {
        return p2.getName().compareTo(p1.getName());
    }
}
