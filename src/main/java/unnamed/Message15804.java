package unnamed;

/**
 * Server message 15804.
 */
public final class Message15804 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15804;
    }
}
