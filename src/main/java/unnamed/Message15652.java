package unnamed;

/**
 * Server message 15652.
 */
public final class Message15652 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15652;
    }
}
