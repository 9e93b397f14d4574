package unnamed;

/**
 * Server message 15206.
 */
public final class Message15206 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15206;
    }
}
