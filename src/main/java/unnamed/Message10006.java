package unnamed;

/**
 * Server message 10006.
 */
public final class Message10006 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10006;
    }
}
