/*
 * Orders candidates so that any disabled one comes before any enabled one, and two enabled
 * candidates tie. Disabled pairs sort by higher rank first, then by higher priority, then by lower
 * id.
 */
package unnamed;

import java.util.Comparator;

final class ElementComparator2 implements Comparator<Candidate>
{
    @Override
    public int compare(final Candidate a, final Candidate b) {
        if (a == b) {
            return 0;
        }
        if (a.isEnabled() && b.isEnabled()) {
            return 0;
        }
        if (a.isEnabled()) {
            return 1;
        }
        if (b.isEnabled()) {
            return -1;
        }
        if (a.getRank() != b.getRank()) {
            return b.getRank() - a.getRank();
        }
        if (a.getPriority() != b.getPriority()) {
            return b.getPriority() - a.getPriority();
        }
        // Distinct disabled candidates never compare equal, and equal ids give -1.
        return (a.getId() <= b.getId()) ? -1 : 1;
    }
}
