package unnamed;

/**
 * Server message 11108.
 */
public final class Message11108 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11108;
    }
}
