package unnamed;

/**
 * A count kept while visiting entries (PlayerStateCodec2 counts the rewards it writes).
 */
public final class IntCounter {
    /**
     * Starts at 0; past Integer.MAX_VALUE, int arithmetic wraps it to Integer.MIN_VALUE.
     */
    private int value;

    public void increment() {
        ++this.value;
    }

    public int getValue() {
        return this.value;
    }
}
