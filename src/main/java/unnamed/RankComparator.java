/*
 * Orders candidates by ascending rank by subtracting the second rank from the first; owner is
 * stored but never read.
 */
package unnamed;

import java.util.Comparator;

class RankComparator implements Comparator<Candidate> {
    final Nation owner;

    RankComparator(Nation owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Candidate first, Candidate second) {
        return first.getRank() - second.getRank();
    }
}
