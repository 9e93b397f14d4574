package unnamed;

/**
 * Server message 10000.
 */
public final class Message10000 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10000;
    }
}
