package unnamed;

/**
 * Server message 15134.
 */
public final class Message15134 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15134;
    }
}
