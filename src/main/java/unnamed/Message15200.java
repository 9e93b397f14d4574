package unnamed;

/**
 * Server message 15200.
 */
public final class Message15200 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15200;
    }
}
