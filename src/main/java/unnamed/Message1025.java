package unnamed;

/**
 * Server message 1025.
 */
public final class Message1025 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1025;
    }
}
