package unnamed;

/**
 * Server message 15958.
 */
public final class Message15958 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15958;
    }
}
