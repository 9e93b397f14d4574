package unnamed;

/**
 * Server message 13102.
 */
public final class Message13102 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 13102;
    }
}
