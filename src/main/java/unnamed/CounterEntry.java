package unnamed;

/**
 * The counter of one ecosystem action for one rank.
 */
public class CounterEntry {
    private final Direction3 direction;
    private final Rank rank;
    private int value;

    public CounterEntry(final Direction3 direction, final Rank rank) {
        this.direction = direction;
        this.rank = rank;
    }

    public Direction3 getDirection() {
        return this.direction;
    }

    public Rank getRank() {
        return this.rank;
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(final int value) {
        this.value = value;
    }
}
