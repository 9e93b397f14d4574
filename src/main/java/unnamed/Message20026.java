package unnamed;

/**
 * Server message 20026.
 */
public final class Message20026 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20026;
    }
}
