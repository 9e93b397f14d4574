package unnamed;

/**
 * Server message 20078.
 */
public final class Message20078 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20078;
    }
}
