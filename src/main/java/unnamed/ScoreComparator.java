package unnamed;

import java.util.Comparator;

/**
 * Ascending by score at two-decimal resolution.
 */
class ScoreComparator implements Comparator<Candidate> {
    final Nation owner;

    ScoreComparator(Nation owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Candidate first, Candidate second) {
        // Scaling each score by 100 before the int cast keeps two-decimal resolution; scores
        // that truncate to the same step compare equal.
        return Integer.compare((int) (first.getScore() * 100.0F), (int) (second.getScore() * 100.0F));
    }
}
