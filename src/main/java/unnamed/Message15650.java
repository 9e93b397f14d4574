package unnamed;

/**
 * Server message 15650.
 */
public final class Message15650 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15650;
    }
}
