package unnamed;

/**
 * Server message 20006.
 */
public final class Message20006 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20006;
    }
}
