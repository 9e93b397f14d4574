package unnamed;

import java.util.Comparator;

/**
 * Ascending by level; owner is kept but never read in compare.
 */
class LevelComparator implements Comparator<Candidate> {
    final Nation owner;

    LevelComparator(Nation owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Candidate first, Candidate second) {
        // Plain subtraction; can overflow if levels are near the int limits.
        return first.getLevel() - second.getLevel();
    }
}
