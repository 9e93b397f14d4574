package unnamed;

/**
 * Server message 10016.
 */
public final class Message10016 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10016;
    }
}
