package unnamed;

/**
 * Server message 15334.
 */
public final class Message15334 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15334;
    }
}
