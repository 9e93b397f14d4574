package unnamed;

/**
 * Server message 20000.
 */
public final class Message20000 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20000;
    }
}
