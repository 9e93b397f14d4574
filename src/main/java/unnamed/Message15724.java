package unnamed;

/**
 * Server message 15724.
 */
public final class Message15724 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15724;
    }
}
