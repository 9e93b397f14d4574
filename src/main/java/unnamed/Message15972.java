package unnamed;

/**
 * Server message 15972.
 */
public final class Message15972 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15972;
    }
}
