package unnamed;

/**
 * Server message 11120.
 */
public final class Message11120 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11120;
    }
}
