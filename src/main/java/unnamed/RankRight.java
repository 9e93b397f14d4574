package unnamed;

/**
 * A right that a nation rank may hold. A rank's value is the set of its rights, one bit a right.
 */
public enum RankRight {
    CAN_VOTE(0);

    private final int bit;

    RankRight(final int bit) {
        this.bit = bit;
    }

    public int getMask() {
        // CAN_VOTE (bit 0) gives mask 1, and a bit of 32 would wrap back to 1.
        return 1 << this.bit;
    }
}
