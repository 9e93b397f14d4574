package unnamed;

/**
 * Server message 10036.
 */
public final class Message10036 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10036;
    }
}
