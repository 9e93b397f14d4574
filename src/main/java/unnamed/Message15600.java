package unnamed;

/**
 * Server message 15600.
 */
public final class Message15600 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15600;
    }
}
