package unnamed;

/**
 * A count the haven-world catalogue's bag view adds up ({@link BagItemVisibilityFilter}): each
 * refresh of a check counts one, and the editor's pending changes add or take one.
 */
final class BonusCounter implements RefreshTarget {
    private int value;

    /** Counts one more. */
    void increment() {
        ++this.value;
    }

    /** Adds the amount (negative to take some away). */
    void add(final int amount) {
        // No bound: a negative amount can take the count below zero, and int overflow wraps.
        this.value += amount;
    }

    int getValue() {
        return this.value;
    }

    /** A check found what it looks for: one more. */
    @Override
    public void refresh() {
        // A refresh counts exactly one, as increment does.
        this.increment();
    }
}
