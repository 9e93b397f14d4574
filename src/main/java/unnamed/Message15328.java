package unnamed;

/**
 * Server message 15328.
 */
public final class Message15328 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15328;
    }
}
