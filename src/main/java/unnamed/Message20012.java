package unnamed;

/**
 * Server message 20012.
 */
public final class Message20012 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20012;
    }
}
