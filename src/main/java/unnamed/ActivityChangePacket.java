package unnamed;

/**
 * Server message 4520.
 */
public final class ActivityChangePacket extends RawMessage {
    @Override
    public int getId() {
        // Fixed per class: every instance reports message id 4520.
        return 4520;
    }
}
