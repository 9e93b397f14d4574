package unnamed;

/**
 * A counter of the player's requests (ByteBufferCodec writes and reads it): its id, its value and
 * whether it counts.
 */
public class RequestCounter {
    private final int id;
    private long value;
    /**
     * A new counter starts at value 0 and disabled.
     */
    private boolean enabled;

    public RequestCounter(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public long getValue() {
        return this.value;
    }

    public void setValue(final long value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
