package unnamed;

/**
 * Server message 14015.
 */
public final class Message14015 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 14015;
    }
}
