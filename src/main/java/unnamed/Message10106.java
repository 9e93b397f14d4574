package unnamed;

/**
 * Server message 10106.
 */
public final class Message10106 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10106;
    }
}
