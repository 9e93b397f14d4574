package unnamed;

/**
 * Server message 1202.
 */
public final class Message1202 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1202;
    }
}
