package unnamed;

/**
 * Server message 15133.
 */
public final class Message15133 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15133;
    }
}
