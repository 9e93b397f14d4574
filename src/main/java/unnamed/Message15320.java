package unnamed;

/**
 * Server message 15320.
 */
public final class Message15320 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15320;
    }
}
