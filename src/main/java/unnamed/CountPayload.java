package unnamed;

/**
 * One count the server sent (message 20096), as the shared MessageFrame keeps it.
 */
public final class CountPayload {
    private final int count;

    public CountPayload(final int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }
}
