package unnamed;

/**
 * Server message 15655.
 */
public final class Message15655 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15655;
    }
}
