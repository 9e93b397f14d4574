package unnamed;

/**
 * Server message 11226.
 */
public final class Message11226 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11226;
    }
}
