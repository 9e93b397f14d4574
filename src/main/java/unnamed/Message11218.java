package unnamed;

/**
 * Server message 11218.
 */
public final class Message11218 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11218;
    }
}
