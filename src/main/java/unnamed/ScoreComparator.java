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
        // Scaling by 100 before the int cast keeps differences of 0.01 or more; smaller ones
        // truncate to 0, so equal.
        return (int) (first.getScore() * 100.0F - second.getScore() * 100.0F);
    }
}
