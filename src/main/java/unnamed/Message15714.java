package unnamed;

/**
 * Server message 15714.
 */
public final class Message15714 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15714;
    }
}
