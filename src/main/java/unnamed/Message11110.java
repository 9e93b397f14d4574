package unnamed;

/**
 * Server message 11110.
 */
public final class Message11110 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11110;
    }
}
