package unnamed;

/**
 * Server message 10062.
 */
public final class Message10062 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10062;
    }
}
